/*
 * Marker type that combines a mutable property's setter with a one-argument function.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KMutableProperty;

public interface CompositeListener extends KMutableProperty.Setter, Function1 {
}
