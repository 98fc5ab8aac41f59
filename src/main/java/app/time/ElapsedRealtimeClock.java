/*
 * Reads milliseconds since boot, counting deep sleep; unaffected by wall-clock changes.
 */
package app.time;

import android.os.SystemClock;

public class ElapsedRealtimeClock implements Clock {
    @Override
    public long getTime() {
        return SystemClock.elapsedRealtime();
    }
}
