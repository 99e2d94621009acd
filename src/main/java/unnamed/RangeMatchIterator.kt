/*
 * Yields the ranges of input that lie between matches, much like a split. state is -1 when the
 * next range is not yet known, 0 when there are no more, and 1 when nextRange is ready; hasNext
 * and next call advance only from -1. Each advance searches from searchIndex and returns the range
 * from the previous match's end up to the next match's start. When there is no match, or the limit
 * is reached, it returns the tail of the input.
 */
package unnamed

class RangeMatchIterator(val sequence: MatcherSequence) : Iterator<IntRange> {
  var nextIndex = sequence.startIndex.coerceIn(0, sequence.input.length)
  var searchIndex = nextIndex

  var state: Int = -1
  var nextRange: IntRange? = null
  var matchCount = 0

  fun advance(): Unit {
    if (searchIndex < 0) {
      state = 0
      nextRange = null
    } else {
      val done =
        if (sequence.limit > 0 && ++matchCount >= sequence.limit)
          true
        else if (searchIndex > sequence.input.length) {
          true
        } else sequence.nextMatch(sequence.input, searchIndex).let {
            if (it == null)
              true
            else
            {
              val (index, length) = it as Pair<Int, Int>
              // until leaves out the match itself from the range.
              nextRange = nextIndex until index
              nextIndex = index + length
              // Next search start is moved if the match was empty.
              searchIndex = nextIndex + if (length == 0) 1 else 0
              false
            }
          }
      if (done) {
        // When the input ends with a match, nextIndex equals input.length, so this tail is an
        // empty range.
        nextRange = nextIndex.rangeTo(sequence.input.lastIndex)
        // No further searching after the last range.
        searchIndex = -1
      }
      state = 1
    }
  }

  override fun next(): IntRange {
    if (state == -1)
      advance()

    if (state == 0)
      throw NoSuchElementException()

    val answer = nextRange!!
    nextRange = null
    state = -1
    return answer
  }

  override fun hasNext(): Boolean {
    if (state == -1)
      advance()
    return state == 1
  }
}
