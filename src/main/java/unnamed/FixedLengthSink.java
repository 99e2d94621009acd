/*
 * Wraps an OkHttp request-body sink to enforce a declared length and to report the end of the body
 * to the Exchange. Every I/O failure from write, flush or close goes through noteException, which
 * reports to the exchange once.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;

import javax.annotation.Nullable;

import okhttp3.internal.connection.Exchange;
import okio.Buffer;
import okio.ForwardingSink;
import okio.Sink;

public final class FixedLengthSink extends ForwardingSink {
  public final Exchange exchange;
  public long bytesWritten;
  public long expectedLength;
  public boolean closed;
  public boolean hasError;

  public FixedLengthSink(Exchange exchange, Sink delegate, long expectedLength) {
    super(delegate);
    this.exchange = exchange;
    this.expectedLength = expectedLength;
  }

  @Override
  public void write(Buffer source, long byteCount) throws IOException {
    if (closed) throw new IllegalStateException("closed");
    // -1 means the length is unknown and no limit applies; with 100 expected and 90 written, a
    // 20-byte write throws, reporting 110 received.
    if (expectedLength != -1L && bytesWritten + byteCount > expectedLength) {
      throw new ProtocolException("expected "
          + expectedLength + " bytes but received " + (bytesWritten + byteCount));
    }
    try {
      super.write(source, byteCount);
      // Counted only after the delegate accepts the bytes, so the total reported to the exchange
      // excludes a failed write.
      this.bytesWritten += byteCount;
    } catch (IOException e) {
      throw noteException(e);
    }
  }

  @Nullable
  public final IOException noteException(@Nullable IOException e) {
    // Later calls just return the given exception, so the exchange hears of completion only once.
    if(hasError) return e;
    hasError = true;
    return exchange.bodyComplete(bytesWritten, false, true, e);
  }

  @Override
  public void close() throws IOException {
    if (closed) return;
    closed = true;
    // closed is already set, so a short body throws here once and a second close returns quietly.
    if (expectedLength != -1L && bytesWritten != expectedLength) {
      throw new ProtocolException("unexpected end of stream");
    }
    try {
      super.close();
      noteException(null);
    } catch (IOException e) {
      throw noteException(e);
    }
  }

  @Override
  public void flush() throws IOException {
    try {
      super.flush();
    } catch (IOException e) {
      throw noteException(e);
    }
  }
}
