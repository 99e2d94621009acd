/*
 * Turns a Codabar string into module flags, where true is a bar. It first checks the start and
 * stop guards, or adds default ones. It then sums the character widths to size the array and
 * writes each character's seven elements from `CodabarAlphabet`, with one space module between
 * characters.
 */
package unnamed;

/**
 * This class renders a Codabar code as an array of bar and space flags.
 *
 */
public final class CodabarWriter extends LinearBarcodeWriter {

  public static final char[] START_END_CHARS = { 'A', 'B', 'C', 'D' };
  public static final char[] ALT_START_END_CHARS = { 'T', 'N', '*', 'E' };
  public static final char[] CHARS_WHICH_ARE_TEN_LENGTH_EACH_AFTER_DECODED = {
      '/', ':', '+', '.'
  };

  /** default is "A" */
  public static final char DEFAULT_GUARD = START_END_CHARS[0];

  @Override
  public boolean[] encode(String contents) {

    // A string too short to hold two guards is wrapped, so "1" becomes "A1A".
    if (contents.length() < 2) {
      // Can't have a start/end guard, so tentatively add default guards
      contents = DEFAULT_GUARD + contents + DEFAULT_GUARD;
    } else {
      // Verify input and calculate decoded length.
      char firstChar = Character.toUpperCase(contents.charAt(0));
      char lastChar = Character.toUpperCase(contents.charAt(contents.length() - 1));
      boolean startsNormal = CodabarAlphabet.contains(START_END_CHARS, firstChar);
      boolean endsNormal = CodabarAlphabet.contains(START_END_CHARS, lastChar);
      boolean startsAlt = CodabarAlphabet.contains(ALT_START_END_CHARS, firstChar);
      boolean endsAlt = CodabarAlphabet.contains(ALT_START_END_CHARS, lastChar);
      // The guards must come from the same family. "A12B" passes and "A12E" throws. If neither end
      // is a known guard, the string is wrapped in A…A.
      if (startsNormal) {
        if (!endsNormal) {
          throw new IllegalArgumentException("Invalid start/end guards: " + contents);
        }
      } else if (startsAlt) {
        if (!endsAlt) {
          throw new IllegalArgumentException("Invalid start/end guards: " + contents);
        }
      } else { // does not start with a known character
        if (endsNormal || endsAlt) {
          throw new IllegalArgumentException("Invalid start/end guards: " + contents);
        }
        // else does not end with a known character
        contents = DEFAULT_GUARD + contents + DEFAULT_GUARD;
      }
    }
    // The 20 covers the two guard characters at 10 modules each. For "A12A" this gives 20 + 9 + 9
    // = 38.
    int decodedLength = 20;
    for ( int i = 1; i < contents.length() - 1; i++) {
      if ( Character.isDigit(contents.charAt(i)) || contents.charAt(i) == '-' || contents.charAt(i) == '$') {
        decodedLength += 9;
      } else if (CodabarAlphabet.contains(CHARS_WHICH_ARE_TEN_LENGTH_EACH_AFTER_DECODED,contents.charAt(i))) {
        decodedLength += 10;
      } else {
        throw new IllegalArgumentException("Cannot encode : '" + contents.charAt(i) + '\'');
      }
    }
    // One separator module is added between each adjacent pair of characters, so "A12A" needs 38 +
    // 3 = 41 flags.
    boolean[] result = new boolean[decodedLength + (contents.length() - 1)];
    int pos = 0;
    for (int index = 0; index < contents.length(); index++) {
      char c = Character.toUpperCase(contents.charAt(index));
      if (index == 0 || index == contents.length() - 1) {
        // Make reverse mapping: T=A, N=B, *=C, E=D
        switch(c) {
          case 'T': c = 'A'; break;
          case 'N': c = 'B'; break;
          case '*': c = 'C'; break;
          case 'E': c = 'D'; break;
        }
      }

      int code = 0;
      for (int i = 0; i < CodabarAlphabet.ALPHABET.length; i++) {
        if (c == CodabarAlphabet.ALPHABET[i]) {
          code = CodabarAlphabet.ENCODINGS[i];
          break;
        }
      }
      boolean color = true;
      int counter = 0;
      int bit = 0;
      // Bits are read from the high end. A 0 bit gives a one-module element. A 1 bit keeps the
      // colour for a second module, tracked by `counter`, before flipping. Each character starts
      // with a bar.
      while (bit < 7) { // A character consists of 7 digit.
        result[pos] = color;
        pos++;
        if (((code >> (6 - bit)) & 1) == 0 || counter == 1) {
          color = !color; // Flip
          bit++;
          counter = 0;
        } else {
          counter++;
        }
      }
      // The last character gets no trailing space module, which matches the array size.
      if (index < contents.length() - 1) {
        result[pos] = false;
        pos++;
      }
    }
    return result;
  }
}
