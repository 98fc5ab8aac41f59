/*
 * Returns a new PendingInAppMessageStore from each get(); the factory takes no inputs, so one
 * lazily created copy of it is shared through instance().
 */
package app.tracking.factory;

import dagger.internal.Factory;

public final class TrackingTrackerFactory implements Factory<PendingInAppMessageStore> {
    @Override
    public PendingInAppMessageStore get() {
        return newInstance();
    }

    public static TrackingTrackerFactory instance() {
        return InstanceHolder.instance;
    }

    public static PendingInAppMessageStore newInstance() {
        return new PendingInAppMessageStore();
    }

    /**
     * Initialised on first access through JVM class loading.
     */
    private static final class InstanceHolder {
        static final TrackingTrackerFactory instance = new TrackingTrackerFactory();
    }
}
