/*
 * Runtime exception built from a Retrofit response that keeps its status code; e.g. code 404 with
 * message Not Found gives "HTTP 404 Not Found".
 */
package unnamed;

import java.util.Objects;

import retrofit2.Response;

/**
 * Exception for an HTTP response.
 */
public class HttpException extends RuntimeException {

    public final int code;

    public HttpException(Response response) {
        // messageFor runs first, so a null response throws NullPointerException with "response ==
        // null" before code() is reached.
        super(messageFor(response));
        this.code = response.code();
        response.message();
    }

    public static String messageFor(Response response) {
        Objects.requireNonNull(response, "response == null");
        return "HTTP " + response.code() + " " + response.message();
    }

    /**
     * HTTP status code.
     */
    public int getCode() {
        return code;
    }

}
