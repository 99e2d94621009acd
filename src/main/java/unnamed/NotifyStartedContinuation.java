/*
 * Holds the suspended state of DownloadTask's notifyStarted call: three saved values, a resume
 * label and the latest result. On resumption it stores the result, sets the label's sign bit and
 * calls DownloadTask.g again with itself.
 */
package unnamed;

@qp(
      c = "com.cytato.dartsmatch.http.downloadx.core.DownloadTask",
      f = "DownloadTask.kt",
      l = {210},
      m = "notifyStarted"
   )
   public final class NotifyStartedContinuation extends ContinuationImpl {
      public Object savedState0;
      public Object savedState1;
      public Object savedState2;
      // invokeSuspend ORs Integer.MIN_VALUE into this, so the top bit is set after each
      // resumption.
      public int label;
      public Object result;
      public final DownloadTask task;

      @Override
      public final Object invokeSuspend(Object result) {
         this.result = result;
         this.label |= Integer.MIN_VALUE;
         return DownloadTask.g(this.task, this);
      }

      public NotifyStartedContinuation(DownloadTask task, Continuation completion) {
         super(completion);
         this.task = task;
      }
   }
