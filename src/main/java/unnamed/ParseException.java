/*
 * Unchecked exception for parse failures. Because it extends NullPointerException, handlers that
 * catch NullPointerException also catch it.
 */
package unnamed;

public class ParseException extends NullPointerException {
    public ParseException() {
    }

    public ParseException(String str) {
        super(str);
    }
}
