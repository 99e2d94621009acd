/*
 * Holds the state of one Data Matrix encoding pass: the message narrowed to ISO-8859-1, a read
 * position into it, the codeword buffer being built and the symbol chosen so far. Callers append
 * codewords through writeChar and writeString, then call updateSymbolInfo so the chosen symbol
 * grows with the buffer.
 */
package unnamed;

import com.google.zxing.Dimension;
import com.google.zxing.datamatrix.encoder.SymbolInfo;
import com.google.zxing.datamatrix.encoder.SymbolShapeHint;
import java.nio.charset.StandardCharsets;

public final class EncoderContext {

  public final StringBuilder codewords;
  public final String message;

  /**
   * -1 means no pending mode change; resetNewMode restores it.
   */
  public int newModeIndex;
  public int skipAtEnd;
  public SymbolShapeHint encodingMode;
  public SymbolInfo symbolInfo;
  public int position;
  public Dimension minShape;
  public Dimension maxShape;

  public EncoderContext(String msg) {
    byte[] msgBinary = msg.getBytes(StandardCharsets.ISO_8859_1);
    StringBuilder sb = new StringBuilder(msgBinary.length);
    for (int i = 0, c = msgBinary.length; i < c; i++) {
      char ch = (char) (msgBinary[i] & 0xff);
      // Unmappable characters encode as '?', so a '?' byte where the source character was not '?'
      // marks a character outside ISO-8859-1.
      if (ch == '?' && msg.charAt(i) != '?') {
        throw new IllegalArgumentException("Message contains characters outside ISO-8859-1 encoding.");
      }
      sb.append(ch);
    }
    this.message = sb.toString();
    this.encodingMode = SymbolShapeHint.FORCE_NONE;
    this.codewords = new StringBuilder(msg.length());
    this.newModeIndex = -1;
  }

  public int getNewModeIndex() {
    return newModeIndex;
  }

  public void setNewModeIndex(int newModeIndex) {
    this.newModeIndex = newModeIndex;
  }

  public void setEncodingMode(SymbolShapeHint encodingMode) {
    this.encodingMode = encodingMode;
  }

  public void resetNewMode() {
    newModeIndex = -1;
  }

  public int length() {
    return codewords.length();
  }

  public StringBuilder getCodewords() {
    return codewords;
  }

  public char currentChar() {
    return message.charAt(position);
  }

  public String getMessage() {
    return message;
  }

  public void setOverflow(int overflow) {
    this.skipAtEnd = overflow;
  }

  public SymbolInfo getSymbolInfo() {
    return symbolInfo;
  }

  public void updateSymbolInfo() {
    ensureSymbolInfo(
        length()
    );
  }

  public void ensureSymbolInfo(int maxDataCodewords) {
    // A lookup runs only when no symbol is chosen yet or the current one holds too few data
    // codewords, so the symbol never shrinks; passing true makes the lookup throw when no symbol
    // fits.
    if (this.symbolInfo == null || (
        maxDataCodewords > this.symbolInfo.getDataCapacity())) {
      this.symbolInfo = SymbolInfo.lookup(
          maxDataCodewords,
          this.encodingMode,
          this.minShape,
          this.maxShape,
          true
      );
    }
  }

  public void resetSymbolInfo() {
    this.symbolInfo = null;
  }

  /**
   * For a 10-character message with an overflow of 2, the limit is 8: hasMore stays true through
   * position 7, and getRemainingChars at position 5 gives 3.
   */
  public final int getLimit() {
    return message.length() - skipAtEnd;
  }

  public boolean hasMore() {
    return position < getLimit();
  }

  public int getRemainingChars() {
    return getLimit() - position;
  }

  public void writeChar(char c) {
    codewords.append(c);
  }

  public void writeString(String str) {
    codewords.append(str);
  }

  // The given size constraints are not applied.
  public void setSizeConstraints(Dimension minSize, Dimension maxSize) {}

}
