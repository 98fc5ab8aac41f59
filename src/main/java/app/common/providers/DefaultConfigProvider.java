/*
 * Dagger factory whose get() returns a new CoroutineTimer on every call through createConfigData;
 * getInstance returns one shared DefaultConfigProvider, created on first use by the holder class.
 */
package app.common.providers;

import dagger.internal.Factory;

public final class DefaultConfigProvider implements Factory<CoroutineTimer> {
    private static final class SingletonHolder {
        static final DefaultConfigProvider INSTANCE = new DefaultConfigProvider();
    }

    public static DefaultConfigProvider getInstance() {
        return DefaultConfigProvider.SingletonHolder.INSTANCE;
    }

    public static CoroutineTimer createConfigData() {
        return new CoroutineTimer();
    }

    @Override
    public CoroutineTimer get() {
        return createConfigData();
    }
}
