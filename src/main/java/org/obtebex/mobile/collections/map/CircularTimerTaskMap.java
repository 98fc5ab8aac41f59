package org.obtebex.mobile.collections.map;

import java.util.TimerTask;

import org.obtebex.mobile.util.timer.Timers;

/**
 * A CircularMap which runs added TimerTasks through Timers and cancels them
 * when they are removed.
 */
public class CircularTimerTaskMap extends CircularFifoMap {

	public CircularTimerTaskMap(int maxSize) {
        super(maxSize);
    }

    public CircularTimerTaskMap(int maxSize, int removeCount) {
        super(maxSize, removeCount);
    }

    /*
     * (non-Javadoc)
     * @see java.util.HashMap#put(java.lang.Object, java.lang.Object)
     */
    public Object put(Object key, Object value) {
        Object ret = super.put(key, value);
        if (ret != null && ret != value) {
            ((TimerTask) ret).cancel();
        }

        // Store the value, then hand the task to Timers
        Timers.run((java.util.TimerTask) value);
        return ret;
    }

    /*
     * (non-Javadoc)
     * @see java.util.HashMap#remove(java.lang.Object)
     */
    public Object remove(Object key) {
        // Removal and eviction both land here, so every task leaving the map is cancelled.
        TimerTask ret = (TimerTask) super.remove(key);
        if (ret != null) {

            // We simply remove our value from our super, and cancel out its
            // TimerTask
            ret.cancel();
        }

        return ret;
    }
}
