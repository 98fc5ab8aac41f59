/*
 * Supplies ConfigSingleton objects: getInstance() returns one shared factory, but get() and
 * createInstance() construct a new ConfigSingleton on every call.
 */
package app.di.singleton;

import dagger.internal.Factory;

public final class ConfigSingletonProvider implements Factory<ConfigSingleton> {
    public static ConfigSingletonProvider getInstance() {
        return ConfigSingletonProvider.Holder.INSTANCE;
    }

    public static ConfigSingleton createInstance() {
        return new ConfigSingleton();
    }

    @Override
    public ConfigSingleton get() {
        return createInstance();
    }

    /**
     * The JVM initializes Holder only when getInstance first reads INSTANCE, and only once, so the
     * shared factory is created lazily.
     */
    private static final class Holder {
        static final ConfigSingletonProvider INSTANCE = new ConfigSingletonProvider();
    }
}
