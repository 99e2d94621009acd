package unnamed;

import java.io.IOException;

/**
 * Converts objects to and from a JSON representation.
 */
public abstract class Serializer {

    /**
     * Writes {@code value} to {@code out}.
     */
    public abstract void writeTo(cs0 out, Object value) throws IOException;

    /**
     * Returns a serializer that wraps this one.
     */
    public final Serializer nullSafe() {
        // The returned g22 wraps this serializer and delegates to it.
        return new g22(this);
    }

    /**
     * Writes {@code value} into a tree writer and returns the written result.
     */
    public final gr0 toBytes(Object value) {
        try {
            yr0 bytes = new yr0();
            writeTo(bytes, value);
            return bytes.u0();
        } catch (IOException e) {
            // The IOException is rethrown unchecked as ir0, keeping the cause.
            throw new ir0(e);
        }
    }

    /**
     * Reads one value from {@code in} and returns it.
     */
    public abstract Object readFrom(qr0 in) throws IOException;
}
