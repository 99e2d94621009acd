/*
 * Forwards ad query-info results to a listener. Success passes the `QueryInfo` and failure passes
 * the error string. After either call, the `TaskCompletion` is marked complete. If the listener
 * throws, `markComplete` is not reached.
 */
package unnamed;

import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

public class QueryInfoCallback extends QueryInfoGenerationCallback {
    public TaskCompletion completion;
    public QueryInfoListener listener;

    public QueryInfoCallback(QueryInfoListener listener, TaskCompletion completion) {
        this.completion = completion;
        this.listener = listener;
    }

    @Override
    public void onSuccess(QueryInfo queryInfo) {
        listener.onQueryInfo(queryInfo);
        completion.markComplete();
    }

    @Override
    public void onFailure(String s) {
        listener.onQueryFailure(s);
        completion.markComplete();
    }


}
