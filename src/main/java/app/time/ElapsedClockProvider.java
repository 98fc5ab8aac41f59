/*
 * Dagger Provider for the elapsed-time Clock: getInstance returns one shared provider, and every
 * get builds a new ElapsedRealtimeClock.
 */
package app.time;

import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class ElapsedClockProvider implements Provider<Clock> {
    private static final class SingletonHolder {
        private static final ElapsedClockProvider instance = new ElapsedClockProvider();
    }

    @Override
    public Clock get() {
        return provideElapsedClock();
    }

    public static ElapsedClockProvider getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * checkNotNull throws NullPointerException on null, which cannot occur here because
     * createElapsedClock always returns a new object.
     */
    public static Clock provideElapsedClock() {
        return Preconditions.checkNotNull(ClockFactory.createElapsedClock());
    }
}
