package org.obtebex.mobile.event;

import java.util.TimerTask;

/**
 * TimerTask that, each time it runs, asks its Watchable to ensure it is
 * running.
 */
public class WatcherTimerTask extends TimerTask {

    private Watchable watchable;

    public WatcherTimerTask(Watchable watchee) {
        this.setWatchable(watchee);
    }

    public void run() {
        // Called on every run, so the watchable must handle being asked while it is already
        // running.
        this.getWatchable().ensureRunning();
    }
    
    private Watchable getWatchable() {
        return this.watchable;
    }

    private void setWatchable(Watchable watchable) {
        this.watchable = watchable;
    }
}
