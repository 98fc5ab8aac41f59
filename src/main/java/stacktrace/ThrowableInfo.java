/*
 * Converts a throwable and its chain of causes into linked ThrowableInfo records, each holding the
 * message, class name and filtered stack trace of one throwable.
 */
package stacktrace;

import java.util.Stack;

/**
 * Similar type as {@link StackTraceElement} but with support for multiple entries and exception messages.
 *
 */
public class ThrowableInfo {

	public final String message;
	public final String className;
	public final StackTraceElement[] stackTrace;
	public final ThrowableInfo cause;

	private ThrowableInfo(String message, String className,
			StackTraceElement[] stackTrace, ThrowableInfo cause) {
		super();
		this.message = message;
		this.className = className;
		this.stackTrace = stackTrace;
		this.cause = cause;
	}

	public static ThrowableInfo create(Throwable throwable, StackTraceFilter filter) {
		// The chain is pushed outermost first, so popping yields the deepest cause first; that
		// record must exist before the throwable it caused can point to it.
		final Stack<Throwable> throwables = new Stack<Throwable>();
		Throwable t = throwable;
		while (t != null) {
			throwables.push(t);
			t = t.getCause();
		}
		ThrowableInfo currentThrowableInfo = null;
		while(!throwables.isEmpty()) {
			t = throwables.pop();
			// For an exception A caused by B, B is built first with cause null, then A is built
			// with B as its cause.
			currentThrowableInfo = new ThrowableInfo(t.getLocalizedMessage(), t.getClass().getName(), filter.filter(t.getStackTrace()), currentThrowableInfo);
		}
		// If throwable is null, nothing is pushed and the result is null.
		return currentThrowableInfo;
	}

}
