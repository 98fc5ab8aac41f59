package stacktrace;

import java.util.HashMap;
import java.util.Map;

/**
 * Removes repeated sequences of stack trace items, keeping at most <code>limit</code> occurrences of a repetition.
 */
public class DuplicateStackTraceFilter implements StackTraceFilter {

	private final int limit;

	/**
	 * Sole constructor.
	 *
	 * @param limit the maximum number of occurrences of a repeated sequence
	 */
	public DuplicateStackTraceFilter(int limit) {
		super();
		this.limit = limit;
	}

	/**
	 * Checks if sequences in the elements from indizes beginning at i and j are repetitions of each other.
	 * The sequence size is j-i.
	 *
	 * @param elements elements
	 * @param i beginning of first sequence
	 * @param j beginning of second sequence
	 * @return true if sequences in the elements from indizes beginning at i and j are repetitions of each other.
	 */
	private static boolean isRepeatingSequence(final StackTraceElement[] elements, final int i, final int j) {
		// Both sequences are j-i long. The second one must fit completely inside the array, or it
		// does not count as a repeat.
		final int length = j - i;
		if (j + length > elements.length) {
			return false;
		}
		for( int k = 0; k < length; k++ ) {
			if(!elements[i+k].equals(elements[j+k])) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Example with limit 2: A B A B A B C becomes A B A B C. The third A B is skipped because
	 * repeatCount has reached the limit.
	 */
	private static StackTraceElement[] removeRepeats(StackTraceElement[] elements, int limit) {
		int repeatCount = 1;
		// Maps each element to the index where it was last seen. A repeat candidate is a sequence
		// starting at that index.
		Map<StackTraceElement, Integer> indizesByElement = new HashMap<StackTraceElement, Integer>();
		// The result can never be longer than the input, so the array is sized to it and trimmed
		// at the end.
		StackTraceElement[] result = new StackTraceElement[elements.length];
		int resultCursor = 0;
		for( int i = 0; i < elements.length; i++) {
			final StackTraceElement curElement = elements[i];
			final int curIndex = i;
			final Integer previousIndex = indizesByElement.get(curElement);
			final boolean isRepeatingSequence = previousIndex != null && isRepeatingSequence(elements, previousIndex, i);
			if (isRepeatingSequence) {
				final int repeatingSequenceSize = i - previousIndex; // take same size
				// Occurrences past the limit are skipped but not copied, and repeatCount does not
				// reset until a non-repeating element appears.
				if (repeatCount<limit) {
					System.arraycopy(elements, i, result, resultCursor, repeatingSequenceSize);
					resultCursor+=repeatingSequenceSize;
					repeatCount++;
				}
				i+=repeatingSequenceSize-1; // substract 1 cause the for loop ends with an increment that must not be there
			} else {
				result[resultCursor++] = elements[i];
				repeatCount = 1;
			}
			// Only the element at the start of a sequence is recorded. Skipped elements keep their
			// older indices.
			indizesByElement.put(curElement, curIndex);
		}
		StackTraceElement[] resultReduced = new StackTraceElement[resultCursor];
		System.arraycopy(result, 0, resultReduced, 0, resultCursor);
		return resultReduced;
	}

	@Override
	public StackTraceElement[] filter(StackTraceElement[] elements) {
		StackTraceElement[] reduced = removeRepeats(elements, limit);
		// Returns the input instance when nothing was removed, as the interface asks.
		return reduced.length < elements.length ? reduced : elements;
	}
}
