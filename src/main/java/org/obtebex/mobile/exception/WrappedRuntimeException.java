/*
 * Runtime exception that carries another Throwable and reports a combined message. The
 * two-argument constructor joins the given text and the wrapped message with ", ", so "Load
 * failed" plus a cause reading "timeout" gives "Load failed, timeout".
 */
package org.obtebex.mobile.exception;

public class WrappedRuntimeException extends RuntimeException {

    private final String message;
    private final Throwable throwable;

    public WrappedRuntimeException(Throwable throwable) {
        super();
        this.message = throwable.getMessage();
        this.throwable = throwable;
    }

    public WrappedRuntimeException(String message, Throwable throwable) {
        super();
        this.message = message + ", " + throwable.getMessage();
        this.throwable = throwable;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public void printStackTrace() {
        // Prints this exception's own trace first, then the wrapped throwable's trace.
        super.printStackTrace();
        getThrowable().printStackTrace();
    }

    public Throwable getThrowable() {
        return throwable;
    }
}
