/*
 * Declares the steps of one HTTP exchange over an OkHttp connection: request headers go out, an
 * okio Sink carries the request body, and an okio Source reads the response body.
 * readResponseHeaders may return null.
 */
package unnamed;

import okhttp3.Connection;
import okhttp3.Request;
import okhttp3.Response;
import okio.Sink;
import okio.Source;
import java.io.IOException;

import javax.annotation.Nullable;

public interface HttpCodec {
  Sink createRequestBody(Request request, long contentLength) throws IOException;

  void writeRequestHeaders(Request request) throws IOException;

  void flushRequest() throws IOException;

  void finishRequest() throws IOException;

  @Nullable Response.Builder readResponseHeaders(boolean expectContinue) throws IOException;

  Source openResponseBodySource(Response response) throws IOException;

  long reportedContentLength(Response response) throws IOException;

  Connection connection();

  void cancel();
}
