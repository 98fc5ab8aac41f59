package org.obtebex.mobile.event;

/**
 * Something with a worker that can stop, and that a WatcherTimerTask asks from time to time to
 * start again if it has stopped.
 */
public interface Watchable {

    /**
     * Restarts the worker if it is not running; does nothing while it runs.
     */
    public void ensureRunning();
}
