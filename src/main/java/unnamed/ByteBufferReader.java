/*
 * Wraps a byte array limited to size bytes and reads big-endian shorts and ints at absolute
 * positions, returning -1 when the value would pass the limit.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** Reads data from a ByteBuffer. */
public final class ByteBufferReader {
  public final ByteBuffer buffer;

  public ByteBufferReader(byte[] data, int size) {
    buffer = ByteBuffer.wrap(data).order(ByteOrder.BIG_ENDIAN);
    buffer.limit(size);
  }

  public short readShort(int position) {
    return canRead(position, 2) ? buffer.getShort(position) : -1;
  }

  public int readInt(int position) {
    return canRead(position, 4) ? buffer.getInt(position) : -1;
  }

  public void setByteOrder(ByteOrder byteOrder) {
    this.buffer.order(byteOrder);
  }

  /**
   * Absolute reads never move the buffer position, so remaining() stays equal to size; e.g. size
   * 10 and position 8 leave 2 bytes, so readInt returns -1 while readShort reads.
   */
  public final boolean canRead(int position, int byteCount) {
    return buffer.remaining() - position >= byteCount;
  }

  public int remaining() {
    return buffer.remaining();
  }
}
