/*
 * Default CoroutineContext operations for a context that is a single element, with the element
 * passed in explicitly as store. fold applies operation once, to initial and store. get and
 * minusKey compare the key with store's own key: get returns store on a match and null otherwise,
 * while minusKey returns the empty context on a match and store otherwise. plus defers to
 * CoroutineContext.DefaultImpls.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public abstract class ContextElementDefaults {

    public static Object fold(CoroutineContext.Element store, Object initial, Function2 operation) {
        Intrinsics.checkNotNullParameter(store, "this");
        Intrinsics.checkNotNullParameter(operation, "operation");
        return operation.invoke(initial, store);
    }

    public static CoroutineContext.Element get(CoroutineContext.Element store, CoroutineContext.Key key) {
        Intrinsics.checkNotNullParameter(store, "this");
        Intrinsics.checkNotNullParameter(key, "key");
        return !Intrinsics.areEqual(store.getKey(), key) ? null : store;
    }

    public static CoroutineContext minusKey(CoroutineContext.Element store, CoroutineContext.Key key) {
        Intrinsics.checkNotNullParameter(store, "this");
        Intrinsics.checkNotNullParameter(key, "key");
        return Intrinsics.areEqual(store.getKey(), key) ? EmptyCoroutineContext.INSTANCE : store;
    }

    public static  CoroutineContext plus(CoroutineContext.Element store, CoroutineContext context) {
        Intrinsics.checkNotNullParameter(store, "this");
        Intrinsics.checkNotNullParameter(context, "context");
        return CoroutineContext.DefaultImpls.plus(store, context);
    }

}
