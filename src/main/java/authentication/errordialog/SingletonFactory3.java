/*
 * Provides LoginErrorTrackingEventFactory, which has no dependencies, through one shared factory
 * object. Each call to get or newInstance builds a new tracking event factory.
 */
package authentication.errordialog;

import dagger.internal.Factory;

public final class SingletonFactory3 implements Factory<LoginErrorTrackingEventFactory> {

    /**
     * The holder class is initialized on first access, which gives a lazy, once-only singleton
     * without locking.
     */
    private static final class InstanceHolder {
        static final SingletonFactory3 instance = new SingletonFactory3();
    }

    public static SingletonFactory3 getInstance() {
        return InstanceHolder.instance;
    }

    public static LoginErrorTrackingEventFactory newInstance() {
        return new LoginErrorTrackingEventFactory();
    }

    @Override
    public LoginErrorTrackingEventFactory get() {
        return newInstance();
    }
}
