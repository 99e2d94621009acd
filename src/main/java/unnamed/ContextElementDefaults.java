package unnamed;

/**
 * Default behaviour for a context element, which acts as a context that holds only itself.
 */
public abstract class ContextElementDefaults {

    public static Object fold(Store store, Object initial, Function2 operation) {
        Intrinsics.e(store, "this");
        Intrinsics.e(operation, "operation");
        // The operation runs exactly once, receiving initial and this store.
        return operation.invoke(initial, store);
    }

    public static Store get(Store store, ResourceSink key) {
        Intrinsics.e(store, "this");
        Intrinsics.e(key, "key");
        // Returns this store when the check of its key against key holds, otherwise null.
        return !Intrinsics.a(store.getKey(), key) ? null : store;
    }

    public static CoroutineContext minusKey(Store store, ResourceSink key) {
        Intrinsics.e(store, "this");
        Intrinsics.e(key, "key");
        // Removing its own key leaves EmptyContext; any other key leaves the store unchanged.
        return Intrinsics.a(store.getKey(), key) ? EmptyContext.INSTANCE : store;
    }

    public static  CoroutineContext plus(Store store, CoroutineContext context) {
        Intrinsics.e(store, "this");
        Intrinsics.e(context, "context");
        return ContextDefaults.plus(store, context);
    }

}
