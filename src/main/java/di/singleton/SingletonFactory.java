/*
 * Shared factory instance, created on the first getInstance() call, whose get() returns a new
 * AlwaysEnabledFlag built with no dependencies.
 */
package di.singleton;

import dagger.internal.Factory;

public final class SingletonFactory implements Factory<AlwaysEnabledFlag> {

    private final static class SingletonHolder {
        static final SingletonFactory instance = new SingletonFactory();
    }

    public static SingletonFactory getInstance() {
        return SingletonHolder.instance;
    }

    public static AlwaysEnabledFlag createInstance() {
        return new AlwaysEnabledFlag();
    }

    @Override
    public AlwaysEnabledFlag get() {
        // Returns a fresh AlwaysEnabledFlag on each call; the factory itself holds no state.
        return createInstance();
    }
}
