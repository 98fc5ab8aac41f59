/*
 * A Dagger factory that is itself a lazily created singleton, yet its get returns a new Dependency
 * on every call.
 */
package di.factory;

import dagger.internal.Factory;

public final class SingletonFactory implements Factory<Dependency> {
    /**
     * The holder class is initialized on the first getInstance call, and JVM class initialization
     * creates INSTANCE exactly once, even under concurrent calls.
     */
    private static final class InstanceHolder {
        static final SingletonFactory INSTANCE = new SingletonFactory();
    }

    public static SingletonFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static Dependency newInstance() {
        return new Dependency();
    }

    @Override
    public Dependency get() {
        return newInstance();
    }
}
