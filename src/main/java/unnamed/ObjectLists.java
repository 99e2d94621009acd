/*
 * Builds a compact collection that is null when empty, the element itself when it holds one, and
 * an ArrayList beyond that, while wrap returns its argument unchanged.
 */
package unnamed;

import kotlinx.coroutines.DebugKt;
import java.util.ArrayList;
import java.util.List;

public abstract class ObjectLists {
    /**
     * When bit 1 of mask is set, the argument was omitted and null is wrapped.
     */
    public static Object wrap$default(Object obj, int mask, DefaultConstructorMarker marker) {
        return wrap((mask & 1) != 0 ? null : obj);
    }

    /**
     * Example: null plus a gives a; a plus b gives a new list [a, b]; [a, b] plus c adds c to that
     * same list. Callers must keep the returned value, since it changes from the element to a
     * list. With assertions on, an element that is a List fails the assertion.
     */
    public static final Object appendElement(Object obj, Object obj2) {
        if (DebugKt.getASSERTIONS_ENABLED()) {
            boolean isList = obj2 instanceof List;
            if (!(!isList)) {
                throw new AssertionError();
            }
        }

        if (obj == null) {
            return wrap(obj2);
        }
        if (!(obj instanceof ArrayList)) {
            ArrayList arrayList = new ArrayList(4);
            arrayList.add(obj);
            arrayList.add(obj2);
            return wrap(arrayList);
        }
        ArrayList arrayList2 = (ArrayList) obj;
        arrayList2.add(obj2);
        return wrap(arrayList2);
    }

    public static Object wrap(Object obj) {
        return obj;
    }

}
