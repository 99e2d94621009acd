/*
 * Stateless holder; the marker constructor simply delegates to the no-argument one.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class EmptyHolder {
    public EmptyHolder() {
    }

    public EmptyHolder(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
