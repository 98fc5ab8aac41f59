package org.obtebex.mobile.util.timer;

import java.util.TimerTask;

/**
 * 
 * 
 * A super class for general repeating tasks. A run is skipped when it
 * starts a full period or more after its scheduled execution time.
 */
public abstract class FixedRateTimerTask extends TimerTask {
    private long period;

    public FixedRateTimerTask(long period) {
        setPeriod(period);
    }

    /**
     * @see java.util.TimerTask#run()
     */
    public final void run() {
        // Runs that start a full period or more late are dropped, so a backlog after a stall does
        // not replay every missed step.
        long delay = getPeriod();
        long diff = System.currentTimeMillis() - scheduledExecutionTime(); 
        
        if (diff < delay) {
            onRun();
        }
    }

    protected abstract void onRun();

    
    public long getPeriod() {
        return period;
    }

    private void setPeriod(long period) {
        this.period = period;
    }
    
    
}
