package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

/**
 * Reads lines from an input stream through a buffer.
 */
public class LineReader implements Closeable {
    /** The charset used to decode bytes. */
    public final Charset charset;

    /** The underlying input stream. */
    public final InputStream in;

    /** Buffered input data from {@link #in} */
    public byte[] buf;

    /** Position in buf */
    public int pos;

    /** End of buffered data; -1 while a line crossing the buffer boundary is being read */
    public int end;

    /**
     * Constructs a new {@code LineReader} with the specified capacity and charset.
     *
     * @param in       the {@code InputStream} from which to read data.
     * @param capacity the capacity of the buffer.
     * @param charset  the charset used to decode data. Only {@code Charsets.a} is supported.
     * @throws NullPointerException     if {@code in} or {@code charset} is null.
     * @throws IllegalArgumentException if {@code capacity} is negative or the charset is not supported.
     */
    public LineReader(InputStream in, int capacity, Charset charset) {
        if (in == null || charset == null) {
            throw new NullPointerException();
        }
        if (capacity < 0) {
            throw new IllegalArgumentException("capacity <= 0");
        }
        if (!(charset.equals(Charsets.a))) {
            throw new IllegalArgumentException("Unsupported encoding");
        }

        this.in = in;
        this.charset = charset;
        buf = new byte[capacity];
    }

    /**
     * Constructs a new {@code LineReader} with the specified charset and a capacity of 8192 bytes.
     *
     * @param in      the {@code InputStream} from which to read data.
     * @param charset the charset used to decode data.
     * @throws NullPointerException if {@code in} or {@code charset} is null.
     */
    public LineReader(InputStream in, Charset charset) {
        this(in, 8192, charset);
    }

    public static Charset getCharset(LineReader reader) {
        return reader.charset;
    }

    /**
     * Closes this reader. This implementation closes the underlying {@link InputStream}.
     */
    @Override
    public void close() throws IOException {
        // Locks on the same stream as readLine, so close cannot drop the buffer mid-read. A second
        // close does nothing.
        synchronized (in) {
            if (buf != null) {
                buf = null;
                in.close();
            }
        }
    }

    /**
     * Fills the buffer with data from the underlying stream.
     *
     * @throws EOFException at the end of the stream.
     */
    public final void fillBuffer() throws IOException {
        // On end of stream, pos and end keep their old values.
        int result = in.read(buf, 0, buf.length);
        if (result == -1) {
            throw new EOFException();
        }
        pos = 0;
        end = result;
    }


    /**
     * Returns {@code true} if this buffered reader has reached the end
     * of the stream.
     */
    public boolean isEndOfStream() {
        return end == -1;
    }

    /**
     * Returns the next line in the stream.
     *
     * @throws EOFException at the end of the stream.
     * @throws IOException if this reader is closed.
     */
    public String readLine() throws IOException {
        synchronized (in) {
            if (buf == null) {
                throw new IOException("LineReader is closed");
            }
            // The buffer is used up, so it is refilled. This throws EOFException at end of stream.
            if (pos >= end) {
                fillBuffer();
            }
            for (int i = pos; i != end; ++i) {
                if (buf[i] == '\n') {
                    // Leave out a '\r' in front of the '\n'
                    int previous = (i == pos || buf[i-1] != '\r') ? i : i-1;
                    String string = new String(buf, pos, previous-pos, charset.name());
                    // Moves past the '\n' so the next call starts on the following line. Bytes
                    // "ab\r\n" give "ab", and a bare "\n" gives "".
                    pos = i+1;
                    return string;
                }
            }

            // Slow case: the line crosses at least one buffer boundary.
            ByteArrayOutputStream out
                    = new LineOutputStream(this, (end - pos) + 80 /* expected length */);
            // Each buffer without '\n' is appended whole before refilling. If the stream ends
            // first, EOFException is thrown and the partial line is lost.
            while (true) {
                out.write(buf, pos, end-pos);
                // Set before refilling so that, if fillBuffer throws at end of stream,
                // isEndOfStream reports true.
                end = -1;
                fillBuffer();
                for (int i = pos; i != end; ++i) {
                    if (buf[i] == '\n') {
                        if (i != pos) {
                            out.write(buf, pos, i-pos);
                        }
                        pos = i+1;
                        return out.toString();
                    }
                }
            }
        }
    }
}
