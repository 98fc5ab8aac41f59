/*
 * Package-private static builders returning a new wall or elapsed Clock on each call.
 */
package app.time;

public abstract class ClockFactory {
  static Clock createWallClock() {
        return new WallClock();
    }

  static Clock createElapsedClock() {
        return new ElapsedRealtimeClock();
    }
}
