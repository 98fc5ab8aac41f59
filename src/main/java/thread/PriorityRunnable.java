/*
 * Runs a wrapped task after setting the running thread's Android priority to the default level.
 */
package thread;

import android.os.Process;

final class PriorityRunnable implements Runnable {

    private final Runnable delegate;

    public PriorityRunnable(final Runnable delegate, int priority) {
        this.delegate = delegate;
    }

    @Override
    public final void run() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_DEFAULT);
        delegate.run();
    }
}
