/*
 * Provides AuthenticationErrorMessageFactory, which has no dependencies, through one shared
 * factory object. Each call to get or newInstance builds a new message factory.
 */
package authentication.errordialog;

import dagger.internal.Factory;

public final class SingletonFactory2 implements Factory<AuthenticationErrorMessageFactory> {

    /**
     * The holder class is initialized on first access, which gives a lazy, once-only singleton
     * without locking.
     */
    private static final class InstanceHolder {
        static final SingletonFactory2 instance = new SingletonFactory2();
    }

    public static SingletonFactory2 getInstance() {
        return InstanceHolder.instance;
    }

    public static AuthenticationErrorMessageFactory newInstance() {
        return new AuthenticationErrorMessageFactory();
    }

    @Override
    public AuthenticationErrorMessageFactory get() {
        return newInstance();
    }
}
