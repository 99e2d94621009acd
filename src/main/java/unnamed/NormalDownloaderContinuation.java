/*
 * Continuation for the suspending download of FileDownloadTask. It keeps the owner, a saved state
 * slot and the last resumed value, and re-enters download when resumed.
 */
package unnamed;

@DebugMetadata(c = "com.cytato.dartsmatch.http.downloadx.core.NormalDownloader", f = "NormalDownloader.kt", l = 44, m = "download")
public final class NormalDownloaderContinuation extends ContinuationImpl {

    public Object savedState;

    public Object result;

    public int state;

    public final FileDownloadTask outer;

    public NormalDownloaderContinuation(FileDownloadTask owner, Continuation completion) {
        super(completion);
        outer = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.outer.download(null, null, null, this);
    }
}
