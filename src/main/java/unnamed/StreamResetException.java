/*
 * Carries the okhttp ErrorCode of the reset stream in a field, with the code also written into the
 * message.
 */
package unnamed;

import okhttp3.internal.http2.ErrorCode;
import java.io.IOException;

/**
 * Thrown when a stream was reset.
 */
public final class StreamResetException extends IOException {
    public final ErrorCode errorCode;

    public StreamResetException(ErrorCode errorCode) {
        super("stream was reset: " + errorCode);
        this.errorCode = errorCode;
    }
}
