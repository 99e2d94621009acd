/*
 * Lazily started coroutine: the block is wrapped into a continuation at construction and begins
 * only when the coroutine is started.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.intrinsics.CancellableKt;

public final class ViewLifecycleBinder extends AbstractCoroutine {
   public final Continuation binding;

   public ViewLifecycleBinder(CoroutineContext context, Function2 block) {
      // The true argument attaches this coroutine to the parent job; the false argument creates it
      // inactive, so it waits for start.
      super(context, true, false);
      // The coroutine is created unstarted and runs when onStart starts it.
      this.binding = IntrinsicsKt.createCoroutineUnintercepted(block, this, this);
   }

   @Override
   public void onStart() {
      // Starts cancellably, so a cancellation that arrives before dispatch keeps the block from
      // running.
      CancellableKt.startCoroutineCancellable(this.binding, this);
   }
}
