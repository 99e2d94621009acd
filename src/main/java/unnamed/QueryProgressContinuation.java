/*
 * Continuation for BaseDownloader's suspending queryProgress. It keeps the owner, a saved state
 * slot and the last resumed value, and re-enters queryProgress$suspendImpl when resumed.
 */
package unnamed;

@DebugMetadata(c = "com.cytato.dartsmatch.http.downloadx.core.BaseDownloader", f = "Downloader.kt", l = {46, 47}, m = "queryProgress$suspendImpl")
public final class QueryProgressContinuation extends ContinuationImpl {

    public Object savedState;

    public Object result;

    public int state;

    public final BaseDownloader outer;

    public QueryProgressContinuation(BaseDownloader owner, Continuation completion) {
        super(completion);
        outer = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return BaseDownloader.queryProgress$suspendImpl(outer, this);
    }
}
