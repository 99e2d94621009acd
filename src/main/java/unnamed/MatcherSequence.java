/*
 * Kotlin Sequence over matches in a character sequence. It holds the input, a start index, a limit
 * and a next-match function, and each iterator call builds a RangeMatchIterator on this sequence.
 * The static getters expose those fields.
 */
package unnamed;

import kotlin.sequences.Sequence;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;

public final class MatcherSequence implements Sequence {

	/** Функция получения следующего совпадения. */
	public final Function2 nextMatch;

	public MatcherSequence(CharSequence input, int startIndex, int limit, Function2 getNextMatch) {
		// The input and the function must be non-null; the two indices are stored without checks.
		Intrinsics.checkNotNullParameter(input,       "input"       );
		Intrinsics.checkNotNullParameter(getNextMatch, "getNextMatch");
		this.input      = input;
		this.startIndex = startIndex;
		this.limit      = limit;
		this.nextMatch  = getNextMatch;
	}

	/** Последовательность, в которой производится поиск. */
	public final CharSequence input;

	/** Первоначальный стартовый индекс. */
	public final int startIndex;

	/** Ограничение. */
	public final int limit;

	public static final Function2 getNextMatch(MatcherSequence sequence) {
		return sequence.nextMatch;
	}

	public static final CharSequence getInput(MatcherSequence sequence) {
		return sequence.input;
	}

	public static final int getLimit(MatcherSequence sequence) {
		return sequence.limit;
	}

	public static final int getStartIndex(MatcherSequence sequence) {
		return sequence.startIndex;
	}

	@Override
	public Iterator iterator() {
		// Each call returns a new iterator, so every traversal starts from the stored start index.
		return new RangeMatchIterator(this);
	}

}
