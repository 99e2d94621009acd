/*
 * Packs message characters into six-bit codes, four characters into three output chars, inside an
 * encoder context that tracks position and symbol capacity. encode maps each character with
 * appendEncoded and writes a packed chunk every four characters. After each chunk it asks
 * Errors.lookAheadTest whether to continue, and it switches to mode index 0 if another mode wins.
 * The leftover buffer plus a terminator is finished by encodeTail, which always ends by setting
 * mode index 0.
 */
package unnamed;

public final class ByteEncoder implements Encoder {

  @Override
  public void encode(EncoderContext context) {
    StringBuilder buffer = new StringBuilder();
    while (context.hasMore()) {
      char c = context.currentChar();
      appendEncoded(c, buffer);

      context.position++;

      // A chunk is written as soon as four mapped chars are buffered, and those four are then
      // removed; at most three data chars are ever left for the tail.
      if (buffer.length() >= 4) {
        context.writeString(encodeChunk(buffer, 0));
        buffer.delete(0, 4);

        int newMode = Errors.lookAheadTest(
            context.getMessage(),
            context.position,
            getChunkSize());
        if (newMode != getChunkSize()) {
          context.setNewModeIndex(0);
          break;
        }
      }
    }
    // Code 31 marks the end of the data, so the tail always holds at least this one char.
    buffer.append((char) 31); // Unit Separator is terminator
    encodeTail(context, buffer);
  }

  public int getChunkSize() {
    return 4;
  }

  /**
   * Keeps codes 32–63 unchanged and maps 64–94 down to 0–30 by subtracting 64, so 'A' (65) becomes
   * 1. Any other char goes to Errors.illegalCharacter.
   */
  public static void appendEncoded(char c, StringBuilder buffer) {
    if (c >= ' ' && c <= '?') {
      buffer.append(c);
    } else if (c >= '@' && c <= '^') {
      buffer.append((char) (c - 64));
    } else {
      Errors.illegalCharacter(c);
    }
  }

  public static void encodeTail(EncoderContext context, CharSequence buffer) {
    try {
      int numCharsInTail = buffer.length();
      if (numCharsInTail == 0) {
        return;
      }
      // A tail made only of the terminator is dropped when the symbol, grown by one if needed, has
      // room for the remaining chars and at most two free codewords.
      if (numCharsInTail == 1) {
        context.updateSymbolInfo();
        int available = context.getSymbolInfo().getDataCapacity() - context.length();
        int remaining = context.getRemainingChars();
        if (remaining > available) {
          context.ensureSymbolInfo(context.length() + 1);
          available = context.getSymbolInfo().getDataCapacity() - context.length();
        }
        if (remaining <= available && available <= 2) {
          return;
        }
      }

      // The count includes the terminator, so a valid tail is at most three data chars plus code
      // 31.
      if (numCharsInTail > 4) {
        throw new IllegalStateException("Count must not exceed 4");
      }

      // restChars excludes the terminator.
      int restChars = numCharsInTail - 1;
      String encodedTail = encodeChunk(buffer, 0);

      // at the end of the message, up to two remaining chars may be left to ASCII encoding
      boolean restInAscii = !context.hasMore() && restChars <= 2;
      if (restChars <= 2) {
        context.ensureSymbolInfo(context.length() + restChars);
        int available = context.getSymbolInfo().getDataCapacity() - context.length();
        // With three or more free codewords the packed tail fits, so it is written instead of
        // falling back.
        if (available >= 3) {
          context.ensureSymbolInfo(context.length() + encodedTail.length());
          restInAscii = false;
        }
      }

      if (restInAscii) {
        context.clearSymbolInfo();
        // Rewinds position so that the last restChars characters are encoded again in the next
        // mode.
        context.position -= restChars;
      } else {
        context.writeString(encodedTail);
      }
    } finally {
      context.setNewModeIndex(0);
    }
  }


  public static String encodeChunk(CharSequence buffer, int offset) {
    int available = buffer.length() - offset;
    if (available == 0) {
      throw new IllegalStateException("StringBuilder must not be empty");
    }

    int c1 = buffer.charAt(offset);
    int c2 = available >= 2 ? buffer.charAt(offset + 1) : 0;
    int c3 = available >= 3 ? buffer.charAt(offset + 2) : 0;
    int c4 = available >= 4 ? buffer.charAt(offset + 3) : 0;

    // Each char supplies six bits. Mapped values 1, 2, 3, 4 give val = 262144 + 8192 + 192 + 4 =
    // 270532, which splits into output chars 4, 32 and 196.
    int val = (c1 << 18) + (c2 << 12) + (c3 << 6) + c4;
    char o1 = (char) ((val >> 16) & 255);
    char o2 = (char) ((val >> 8) & 255);
    char o3 = (char) (val & 255);
    StringBuilder encoded = new StringBuilder(3);
    encoded.append(o1);
    // Shorter input emits fewer chars: one char yields one, two yield two, and three or four yield
    // three.
    if (available >= 2) {
      encoded.append(o2);
    }
    if (available >= 3) {
      encoded.append(o3);
    }
    return encoded.toString();
  }

}
