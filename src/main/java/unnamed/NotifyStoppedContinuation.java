/*
 * State holder for resuming DownloadTask's suspending notifyStopped. It keeps values across
 * suspension, the last result, and the resume label.
 */
package unnamed;

@DebugMetadata(
   c = "com.cytato.dartsmatch.http.downloadx.core.DownloadTask",
   f = "DownloadTask.kt",
   l = 217,
   m = "notifyStopped"
)
public final class NotifyStoppedContinuation extends ContinuationImpl {
   /**
    * Slots for values that must survive a suspension point.
    */
   public Object p0;
   public Object p1;
   public Object p2;
   public Object result;
   public int label;
   public final DownloadTask task;

   public NotifyStoppedContinuation(DownloadTask task, Continuation completion) {
      super(completion);
      this.task = task;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks the label as a resume, so notifyStopped reuses this object's
      // saved state instead of starting fresh.
      this.label |= Integer.MIN_VALUE;
      return DownloadTask.access$notifyStopped(this.task, this);
   }
}
