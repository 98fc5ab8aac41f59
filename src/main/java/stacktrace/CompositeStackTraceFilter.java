package stacktrace;

/**
 * Composite filter that selects rewrites using specified filters until the stack trace is shorter then <code>limit</code> items.
 *
 */
public class CompositeStackTraceFilter implements StackTraceFilter {

	/**
	 * Each filter is tried on the original trace, and the first result at or below the limit is
	 * kept.
	 */
	private final int limit;
	private final StackTraceFilter[] filters;
	private final HeadTailStackTraceFilter tailFilter;

	/**
	 * Sole constructor.
	 *
	 * @param limit the maximum number of stack trace elements
	 * @param filters the filters to try
	 */
	public CompositeStackTraceFilter(int limit, StackTraceFilter... filters) {
		super();
		this.limit = limit;
		this.filters = filters;
		// The last resort when no filter gets the trace down to the limit.
		this.tailFilter = new HeadTailStackTraceFilter(limit);
	}

	@Override
	public StackTraceElement[] filter(StackTraceElement[] elements) {
		// A short enough trace is returned as the same instance, as the interface asks.
		if (elements.length <= limit) {
			return elements;
		}
		StackTraceElement[] repeatedFiltered = elements;
		for( StackTraceFilter filter : filters ) {
			if (repeatedFiltered.length<=limit) {
				break;
			}
			// Filters are not chained: each one gets the unfiltered elements, not the previous
			// result.
			repeatedFiltered = filter.filter(elements);
		}
		// Cuts the middle out of the last result so the returned length never goes over limit.
		if (repeatedFiltered.length>limit) {
			return tailFilter.filter(repeatedFiltered);
		}
		return repeatedFiltered;
	}

}
