/*
 * Holds a shared marker object and unwraps a state that may be wrapped in xh1.
 */
package unnamed;

public abstract class Conditions {
    public static final Object conditionFalse = new ey1("CONDITION_FALSE");

    static {
        new ey1("LIST_EMPTY");
    }

    public static final Object getConditionFalse() {
        return conditionFalse;
    }

    /**
     * An xh1 yields its field a; anything else is cast to jw0 directly.
     */
    public static final jw0 unwrapState(Object obj) {
        xh1 removed;
        if (obj instanceof xh1) {
            removed = (xh1) obj;
        } else {
            removed = null;
        }
        return removed == null ? (jw0) obj : removed.a;
    }
}
