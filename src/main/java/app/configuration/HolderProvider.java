/*
 * Dagger factory that hands out a fresh AppConfigurationDefault on every get(), reached through
 * one lazily built shared factory instance.
 */
package app.configuration;

import dagger.internal.Factory;

public final class HolderProvider implements Factory<AppConfigurationDefault> {
    public static HolderProvider instance() {
        return Holder.INSTANCE;
    }

    public static AppConfigurationDefault create() {
        return new AppConfigurationDefault();
    }

    @Override
    public AppConfigurationDefault get() {
        return create();
    }

    /**
     * The JVM runs this nested class's static initializer once, on the first instance() call, so
     * INSTANCE is built lazily with no explicit locking.
     */
    private static final class Holder {
        static final HolderProvider INSTANCE = new HolderProvider();
    }
}
