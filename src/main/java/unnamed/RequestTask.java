/*
 * Its cancel hook first asks the connection's push observer about this stream and its headers.
 * Only when the observer returns true does it write a CANCEL reset and then drop the stream from
 * the connection's stream table.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

/**
 * Resets a pushed stream when the push observer asks to cancel it.
 */
public class RequestTask extends BaseTask {

    public final Http2Connection connection;

    public final int streamId;

    public final List headers;

    public RequestTask(Http2Connection connection, String format, Object[] args, int streamId, List headers) {
        super(format, args);
        this.connection = connection;
        this.streamId = streamId;
        this.headers = headers;
    }

    @Override
    public void cancel() {
        if (this.connection.pushObserver.onRequest(this.streamId, this.headers)) {
            try {
                this.connection.writer.rstStream(this.streamId, ErrorCode.CANCEL);
                // Removal runs under the connection's lock after the reset is written; if writing
                // throws IOException, the stream stays in the table.
                synchronized (this.connection) {
                    this.connection.streams.remove(this.streamId);
                }
            } catch (IOException ignored) {
                // ignored.
            }
        }
    }
}
