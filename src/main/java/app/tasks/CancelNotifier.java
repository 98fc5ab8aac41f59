/*
 * Runnable that CancellationCallback posts to its executor. When run, it takes the callback's lock
 * and calls onCanceled on the listener, skipping the call if the listener is null.
 */
package app.tasks;

final class CancelNotifier implements Runnable {
    final CancellationCallback owner;


    CancelNotifier(CancellationCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        CancellationCallback callback = this.owner;

        synchronized(callback.getLock()) {
            if (this.owner.getListener() != null) {
                this.owner.getListener().onCanceled();
            }

        }
    }
}
