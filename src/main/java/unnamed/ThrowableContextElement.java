package unnamed;

/**
 * Context element that carries a throwable. Every instance reports the single static Key, so a
 * lookup by Key matches any instance whatever its throwable.
 */
public final class ThrowableContextElement implements Store {
   public static final ThrowableElementKey Key = new ThrowableElementKey(null);

   public final Throwable throwable;

   public final ResourceSink key;

   public ThrowableContextElement(Throwable throwable) {
      this.throwable = throwable;
      this.key = Key;
   }

   /**
    * fold, get, minusKey and plus all delegate to the shared element defaults.
    */
   @Override
   public Object fold(Object initial, TwoArgFunction operation) {
      return ContextElementDefaults.fold(this, initial, operation);
   }

   @Override
   public Store get(ResourceSink elementKey) {
      return ContextElementDefaults.get(this, elementKey);
   }

   @Override
   public ResourceSink getKey() {
      return this.key;
   }

   @Override
   public Owner minusKey(ResourceSink elementKey) {
      return ContextElementDefaults.minusKey(this, elementKey);
   }

   @Override
   public Owner plus(Owner context) {
      return ContextElementDefaults.plus(this, context);
   }
}
