/*
 * Provides AuthenticationTypeTrackingEventFactory, which has no dependencies, so one shared
 * factory object is enough. get builds a new product on each call.
 */
package authentication.errordialog;

import dagger.internal.Factory;

public final class SingletonFactory implements Factory<AuthenticationTypeTrackingEventFactory> {

    /**
     * The JVM initializes this holder only when getInstance first touches it, so the instance is
     * created lazily and only once, without locking.
     */
    private static final class InstanceHolder {
        static final SingletonFactory instance = new SingletonFactory();
    }

    public static SingletonFactory getInstance() {
        return InstanceHolder.instance;
    }

    public static AuthenticationTypeTrackingEventFactory newInstance() {
        return new AuthenticationTypeTrackingEventFactory();
    }

    @Override
    public AuthenticationTypeTrackingEventFactory get() {
        return newInstance();
    }
}
