/*
 * Suspension state for DownloadTask.notifyFailed: its fields hold the saved values, result and
 * label across suspension points.
 */
package unnamed;

@DebugMetadata(c = "com.cytato.dartsmatch.http.downloadx.core.DownloadTask", f = "DownloadTask.kt", l = {223}, m = "notifyFailed")
public final class NotifyFailedContinuation extends ContinuationImpl {
    public Object first;
    public Object second;
    public Object third;
    public Object result;
    public int label;
    public final DownloadTask owner;

    public NotifyFailedContinuation(DownloadTask downloadTask, Continuation completion) {
        super(completion);
        this.owner = downloadTask;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks a resumption, so notifyFailed reuses this object
        // instead of creating a new continuation.
        this.label |= Integer.MIN_VALUE;
        return DownloadTask.notifyFailed(this.owner, this);
    }
}
