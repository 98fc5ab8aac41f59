/*
 * Dagger factory for MacProvider: the factory itself is shared, but each get returns a new
 * MacProvider.
 */
package app.crypto;

import dagger.internal.Factory;

public final class SingletonFactory implements Factory<MacProvider> {

    public static SingletonFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static MacProvider newInstance() {
        return new MacProvider();
    }

    @Override
    public MacProvider get() {
        return newInstance();
    }

    // Holds the shared factory instance, created on first access.
    private static final class InstanceHolder {
        /**
         * JVM class initialization runs once, so concurrent first calls still see one instance.
         */
        static final SingletonFactory INSTANCE = new SingletonFactory();
    }
}
