/*
 * Joins Kotlin's zero-receiver and mutable property views and exposes the setter as a
 * CompositeListener.
 */
package unnamed;

import kotlin.reflect.KMutableProperty;
import kotlin.reflect.KProperty0;

public interface Configurable extends KProperty0, KMutableProperty {
   CompositeListener getSetter();
}
