package stacktrace;

/**
 * A {@link StackTraceFilter} that constructs a new {@link StackTraceElement} array
 * by copying a given amount of elements from the end and from the beginning
 * of the source array.
 */
public class HeadTailStackTraceFilter implements StackTraceFilter {

	private final int limit;

	/**
	 * Sole constructor.
	 *
	 * @param limit the maximum number of the first and last stack trace elements
	 * that will be copied to the resulting (shrinked) {@link StackTraceElement} array.
	 * If the source array size is larger than this limit, only
	 * the first and last limit/2 elements will be contained in
	 * the resulting stack trace.
	 */
	public HeadTailStackTraceFilter(int limit) {
		super();
		this.limit = limit;
	}

	@Override
	public StackTraceElement[] filter(final StackTraceElement[] elements) {
		if (elements.length <= limit) {
			return elements;
		}
		// An odd limit gives the extra slot to the head. For example, limit 5 keeps the first 3
		// and the last 2 elements.
		final int tailElementsCount = limit / 2;
		final int headElementsCount = limit - tailElementsCount;
		// A new array is built only when the trace is too long. Otherwise the input instance is
		// returned.
		StackTraceElement[] result = new StackTraceElement[limit];
		System.arraycopy(elements, 0, result, 0, headElementsCount);
		// The tail is copied from the end of the source array, right after the head, so the frames
		// between them are dropped.
		System.arraycopy(elements, elements.length - tailElementsCount, result, headElementsCount, tailElementsCount);
		return result;
	}
}
