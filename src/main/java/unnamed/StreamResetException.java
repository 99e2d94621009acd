package unnamed;

import java.io.IOException;

/**
 * Thrown when a stream was reset.
 */
public final class StreamResetException extends IOException {
    public final n00 errorCode;

    /**
     * The code is kept both as a field and in the message.
     */
    public StreamResetException(n00 errorCode) {
        super("stream was reset: " + errorCode);
        this.errorCode = errorCode;
    }
}
