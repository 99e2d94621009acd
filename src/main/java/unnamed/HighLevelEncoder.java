/*
 * Encodes bytes into Aztec high-level bits by dynamic programming over `PathState` candidates. For
 * each input byte, or each recognised two-byte pair, every live state is expanded into latch,
 * shift and `advance` successors. States that another state beats are pruned. At the end the
 * cheapest survivor by `StateComparator` is turned into bits. The static tables give each
 * character's code per mode, the packed latch sequences and the allowed shifts.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * This produces nearly optimal encodings of text into the first-level of
 * encoding used by Aztec code.
 *
 * It uses a dynamic algorithm.  For each prefix of the string, it determines
 * a set of encodings that could lead to this prefix.  We repeatedly add a
 * character and generate a new set of optimal encodings until we have read
 * through the entire input.
 *
 */
public final class HighLevelEncoder {

  public static final String[] modeNames =
      { "UPPER", "LOWER", "DIGIT", "MIXED", "PUNCT" };

  /**
   * Indexed as [from mode][to mode]. Each nonzero entry is (count << 16) plus a value that fits in
   * count bits. UPPER to LOWER is 5 bits of value 28. PUNCT to LOWER is 10 bits, 31 then 28. The
   * diagonal is 0.
   */
  public static final int[][] latchTable;

  /**
   * `charMap[mode][byte]` is the character's code in that mode, and 0 means the mode cannot encode
   * it. For example 'A' is 2 in UPPER, 'a' is 2 in LOWER, '5' is 7 in DIGIT and ',' is 17 in
   * PUNCT.
   */
  public static final int[][] charMap = new int[5][256];
  /**
   * -1 means no shift is allowed. A value of 0 still counts as allowed, because callers test for
   * >= 0.
   */
  public static final int[][] shiftTable = new int[6][6];

  static {
    latchTable = new int[][] {
        new int[] {
            0,
            (5 << 16) + 28,
            (5 << 16) + 30,
            (5 << 16) + 29,
            (10 << 16) + (29 << 5) + 30
        },
        new int[] {
            (9 << 16) + (30 << 4) + 14,
            0,
            (5 << 16) + 30,
            (5 << 16) + 29,
            (10 << 16) + (29 << 5) + 30
        },
        new int[] {
            (4 << 16) + 14,
            (9 << 16) + (14 << 5) + 28,
            0,
            (9 << 16) + (14 << 5) + 29,
            (14 << 16) + (14 << 10) + (29 << 5) + 30
        },
        new int[] {
            (5 << 16) + 29,
            (5 << 16) + 28,
            (10 << 16) + (29 << 5) + 30,
            0,
            (5 << 16) + 30
        },
        new int[] {
            (5 << 16) + 31,
            (10 << 16) + (31 << 5) + 28,
            (10 << 16) + (31 << 5) + 30,
            (10 << 16) + (31 << 5) + 29,
            0
      },
    };

    // Space is code 1 in UPPER, LOWER and DIGIT. MIXED also gives it index 1 through `mixedTable`.
    charMap[0][' '] = 1;
    for (int c = 'A'; c <= 'Z'; c++) {
      charMap[0][c] = c - 'A' + 2;
    }
    charMap[1][' '] = 1;
    for (int c = 'a'; c <= 'z'; c++) {
      charMap[1][c] = c - 'a' + 2;
    }
    charMap[2][' '] = 1;
    for (int c = '0'; c <= '9'; c++) {
      charMap[2][c] = c - '0' + 2;
    }
    // DIGIT can also encode ',' and '.', as 12 and 13. The pair logic in `addStateTransitions`
    // relies on this.
    charMap[2][','] = 12;
    charMap[2]['.'] = 13;
    int[] mixedTable = {
      '\0', ' ', 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 27, 28, 29, 30, 31, '@', '\\', '^', '_', '`', '|'
      , '~', 127
    };
    // Each entry's index becomes its code, so '@' at index 20 maps to 20. The leading '\0' maps to
    // 0, so NUL is not encodable in MIXED.
    for (int i = 0; i < mixedTable.length; i++) {
      charMap[3][mixedTable[i]] = i;
    }
    int[] punctTable = { 0, 13, 0,  0,  0,  0,  '!', '"', '#', '$', '%', '&', '\'', '(', ')',
                      '*', '+', ',', '-',  '.',  '/', ':',  ';', '<', '=', '>', '?', '[', ']', '{', '}' };
    for (int i = 0; i < punctTable.length; i++) {
      // Zero placeholders are skipped, so their indices encode nothing. The 13 at index 1 maps
      // carriage return to 1.
      if (punctTable[i] > 0) {
        charMap[4][punctTable[i]] = i;
      }
    }

    for (int[] table : shiftTable) {
      Arrays.fill(table, -1);
    }

    shiftTable[0][4] = 0;
    shiftTable[1][4] = 0;
    shiftTable[1][0] = 28;
    shiftTable[3][4] = 0;
    shiftTable[2][4] = 0;
    shiftTable[2][0] = 15;
  }

  /**
   * Kept by reference, so changes the caller makes before `encode` affect the output.
   */
  public final byte[] text;

  public HighLevelEncoder(byte[] text) {
    this.text = text;
  }

  /**
   * @return the encoded bits of the text.
   */
  public BitSequence encode() {
    Collection<PathState> states = Collections.singletonList(PathState.INITIAL);
    for (int index = 0; index < text.length; index++) {
      int pairCode;
      // Past the end, `nextChar` is 0, so a final '\r', '.', ',' or ':' never forms a pair.
      int nextChar = index + 1 < text.length ? text[index + 1] : 0;
      switch (text[index]) {
      case '\r':
        // Recognised pairs are "\r\n" (2), ". " (3), ", " (4) and ": " (5). 0 means no pair.
        pairCode = nextChar == '\n' ? 2 : 0;
        break;
      case '.':
        pairCode = nextChar == ' ' ? 3 : 0;
        break;
      case ',':
        pairCode = nextChar == ' ' ? 4 : 0;
        break;
      case ':':
        pairCode = nextChar == ' ' ? 5 : 0;
        break;
      default:
        pairCode = 0;
      }

      if (pairCode > 0) {
        // the pair consumes the next character as well
        states = updateStates(states, index, pairCode);
        // Together with the loop's increment, this skips the pair's second byte, which the pair
        // states already cover.
        index++;
      } else {
        states = processCharacter(states, index);
      }
    }
    // `Collections.min` returns the first of any equally cheap states in iteration order.
    PathState o1 = (PathState) Collections.min(states, new StateComparator(this));
    return o1.toBitStream(text);
  }

  public final void addCharTransitions(PathState state, int index, Collection<PathState> collection) {
    // Masking maps signed bytes to 0–255. Without it, bytes of 0x80 and above would index
    // `charMap` with a negative value.
    char ch = (char) (text[index] & 0xFF);
    int charMode = charMap[state.getMode()][ch];
    boolean charSetOfCurrMode = charMode > 0;
    PathState basePath = null;

    for (int mode = 0; mode <= 4; mode++) {
      int cc = charMap[mode][ch];
      if (cc > 0) {
        if (basePath == null) {
          // Built only when some mode can encode the character, and at most once per state.
          basePath = state.trimTo(index);
        }

        // If the current mode has the character, only staying in that mode or latching to DIGIT is
        // tried. Otherwise every mode that has it is tried. For ',' in UPPER, that means DIGIT 12
        // and PUNCT 17.
        if (!charSetOfCurrMode || mode == state.getMode() || mode == 2) {
          PathState whereChar = basePath.transition(mode, cc);
          collection.add(whereChar);
        }

        // Shifts are tried only for a character the current mode lacks. From UPPER this allows
        // only PUNCT.
        if (!charSetOfCurrMode && shiftTable[state.getMode()][mode] >= 0) {
          PathState whereShift = basePath.transitionLong(mode, cc);
          collection.add(whereShift);
        }
      }
    }
    // A fresh zero-length state whose mode can encode the character gets no `advance` successor.
    PathState edgeState = state.getLength() > 0 || charMap[state.getMode()][ch] == 0
                          ? state.advance(index)
                          : null;
    if (edgeState != null) {
      collection.add(edgeState);
    }
  }

  public static void addStateTransitions(PathState state, int index, int pairCode, Collection<PathState> collection) {
    PathState trimTo = state.trimTo(index);
    collection.add(trimTo.transition(4, pairCode));

    if (state.getMode() != 4) {
      PathState withPrefix = trimTo.transitionLong(4, pairCode);
      collection.add(withPrefix);
    }

    // ". " and ", " can also be written as two DIGIT codes: 16-3 = 13 ('.') or 16-4 = 12 (','),
    // then 1 for space.
    if (pairCode == 3 || pairCode == 4) {
      PathState binPathState = trimTo.transition(2, 16 - pairCode).transition(2, 1);
      collection.add(binPathState);
    }

    // Advances twice so that both bytes of the pair are covered.
    if (state.getLength() > 0) {
      PathState last = state.advance(index);
      PathState endAnother = last.advance(index + 1);
      collection.add(endAnother);
    }
  }

  public static Collection<PathState> updateStates(Iterable<PathState> states, int index, int pairCode) {
    Collection<PathState> result = new LinkedList<PathState>();
    for (PathState state : states) {
      addStateTransitions(state, index, pairCode, result);
    }
    return pruneStates(result);
  }

  public final Collection<PathState> processCharacter(Iterable<PathState> states, int index) {
    Collection<PathState> states2 = new LinkedList<PathState>();
    for (PathState state : states) {
      addCharTransitions(state, index, states2);
    }
    return pruneStates(states2);
  }

  /**
   * Drops any new state that an already kept state beats, and removes kept states that the new one
   * beats. States where neither beats the other are both kept.
   */
  public static Collection<PathState> pruneStates(Iterable<PathState> states) {
    List<PathState> result = new LinkedList<PathState>();
    for (PathState newState : states) {
      boolean resultContains = true;
      Iterator<PathState> iterator = result.iterator();
      while (iterator.hasNext()) {
        PathState oldState = iterator.next();

        if (oldState.isCheaperThan(newState)) {
          resultContains = false;
          break;
        }
        if (newState.isCheaperThan(oldState)) {
          iterator.remove();
        }
      }
      if (resultContains) {
        result.add(newState);
      }
    }
    return result;
  }

}
