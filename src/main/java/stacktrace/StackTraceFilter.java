package stacktrace;

/**
 * Interface for stacktrace filters, which reduce the number of actual stacktrace elements.
 */
public interface StackTraceFilter {


	/**
	 * Filters the given stack trace and return an array with the filtered elements,
	 * i.e. a new array with filtered elements is created in every case. If the filter
	 * cannot further reduce the amount of elements it should return the same array
	 * instance, that's been passed.
	 *
	 * @param elements the elements to filter
	 * @return the new elements array, or the same instance as provided by the
	 * argument, which is better - depends on the implementation.
	 */
	public abstract StackTraceElement[] filter(
			final StackTraceElement[] elements);
}
