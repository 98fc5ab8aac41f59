/*
 * Dagger Provider for the wall Clock; getInstance shares one provider, while get and
 * provideWallClock build a new WallClock on each call.
 */
package app.time;

import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class WallClockProvider implements Provider<Clock> {
    private static final class SingletonHolder {
        private static final WallClockProvider instance = new WallClockProvider();
    }

    @Override
    public Clock get() {
        return provideWallClock();
    }

    public static WallClockProvider getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * The null check always passes, since createWallClock always returns a new object.
     */
    public static Clock provideWallClock() {
        return Preconditions.checkNotNull(ClockFactory.createWallClock());
    }
}
