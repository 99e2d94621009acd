package unnamed;

public final class ViewLifecycleBinder extends LifecycleBinder {
   public final Continuation binding;

   public ViewLifecycleBinder(CoroutineContext context, Function2 block) {
      super(context, false);
      // The coroutine is created unstarted and runs when onDestroy starts it.
      this.binding = IntrinsicsKt.createCoroutineUnintercepted(block, this, this);
   }

   @Override
   public void onDestroy() {
      ContinuationKt.startCoroutineCatching(this.binding, this);
   }
}
