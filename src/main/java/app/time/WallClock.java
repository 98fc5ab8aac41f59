/*
 * Reads epoch milliseconds, which can jump when the system clock is set.
 */
package app.time;

public class WallClock implements Clock {

    @Override
    public long getTime() {
        return System.currentTimeMillis();
    }
}
