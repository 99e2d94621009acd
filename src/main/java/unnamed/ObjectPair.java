/*
 * Mutable holder of two objects; setPair overwrites both and returns the same instance, so calls
 * can be chained.
 */
package unnamed;

import androidx.annotation.RestrictTo;

public class ObjectPair {
    public Object first;
    public Object second;

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public ObjectPair setPair(float x, float y, Object first, Object second, float newCost, float g, float h) {
        this.first = first;
        this.second = second;
        return this;
    }
}
