/*
 * Static helpers for byte arrays and hex text: range comparison, bounds checking, hex formatting
 * through the digit table from hc.h(), and byte-order reversal.
 */
package unnamed;

public abstract class ByteUtils {
    /**
     * Compares byteCount pairs starting at each offset. A byteCount of zero or less returns true,
     * and reading past either array throws from the array access.
     */
    public static final boolean rangeEquals(byte[] a, int aOffset, byte[] b, int bOffset, int byteCount) {
        wn0.e(a, "a");
        wn0.e(b, "b");
        int index = 0;
        while (index < byteCount) {
            if (a[index + aOffset] != b[index + bOffset]) {
                return false;
            }
            index++;
        }
        return true;
    }

    public static final void checkOffsetAndCount(long size, long offset, long byteCount) {
        // OR-ing offset and byteCount gives a negative number if either is negative, and testing
        // size - offset avoids the overflow of offset + byteCount. For example, size 10, offset 4
        // and count 7 throws because 6 < 7.
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }

    public static final String byteToHex(byte b) {
        char[] chars = new char[2];
        char[] digits = hc.h();
        int high = (b >> 4) & 15;
        chars[0] = digits[high];
        char low = hc.h()[b & 15];
        chars[1] = low;
        return new String(chars);
    }

    public static final String intToHex(int value) {
        if (value == 0) {
            return "0";
        }
        char[] chars = new char[8];
        char c = hc.h()[(value >> 28) & 15];
        chars[0] = c;
        chars[1] = hc.h()[(value >> 24) & 15];
        chars[2] = hc.h()[(value >> 20) & 15];
        chars[3] = hc.h()[(value >> 16) & 15];
        chars[4] = hc.h()[(value >> 12) & 15];
        chars[5] = hc.h()[(value >> 8) & 15];
        chars[6] = hc.h()[(value >> 4) & 15];
        chars[7] = hc.h()[value & 15];
        // Skip leading zeros.
        int start = 0;
        while (start < 8 && chars[start] == '0') {
            start++;
        }
        return new String(chars, start, 8 - start);
    }

    public static final int reverseIntBytes(int value) {
        // Swaps byte order, so 0x11223344 becomes 0x44332211. The top byte is moved with >>> so
        // its sign bit is not copied.
        return ((value & 255) << 24) | ((-16777216 & value) >>> 24) | ((16711680 & value) >>> 8) | ((65280 & value) << 8);
    }

    public static final short reverseShortBytes(short value) {
        int i = value & 65535;
        return (short) (((i & 255) << 8) | ((65280 & i) >>> 8));
    }
}
