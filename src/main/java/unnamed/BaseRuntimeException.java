/*
 * Abstract unchecked exception base whose three constructors pass a message, a message with a
 * cause, or only a cause straight to RuntimeException.
 */
package unnamed;

public abstract class BaseRuntimeException extends RuntimeException {
    public static final long serialVersionUID = -4086729973971783390L;

    public BaseRuntimeException(String message) {
        super(message);
    }

    public BaseRuntimeException(String message, Throwable cause) {
        super(message, cause);
    }

    public BaseRuntimeException(Throwable cause) {
        super(cause);
    }
}
