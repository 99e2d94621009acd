/*
 * A coroutine context element that carries a Throwable under one shared static key. Because every
 * instance reports that key, a context holds at most one of them. fold, get, minusKey and plus
 * delegate to ContextElementDefaults with this element.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ThrowableContextElement implements CoroutineContext.Element {
   public static final EmptyResourceSink Key = new EmptyResourceSink();

   public final Throwable throwable;

   public final CoroutineContext.Key key;

   public ThrowableContextElement(Throwable throwable) {
      this.throwable = throwable;
      this.key = Key;
   }

   @Override
   public Object fold(Object initial, Function2 operation) {
      return ContextElementDefaults.fold(this, initial, operation);
   }

   @Override
   public CoroutineContext.Element get(CoroutineContext.Key elementKey) {
      return ContextElementDefaults.get(this, elementKey);
   }

   @Override
   public CoroutineContext.Key getKey() {
      return this.key;
   }

   @Override
   public CoroutineContext minusKey(CoroutineContext.Key elementKey) {
      return ContextElementDefaults.minusKey(this, elementKey);
   }

   @Override
   public CoroutineContext plus(CoroutineContext context) {
      return ContextElementDefaults.plus(this, context);
   }
}
