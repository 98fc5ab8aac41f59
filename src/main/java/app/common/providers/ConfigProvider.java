/*
 * Dagger factory whose get() returns a new CoroutineTimerFactory on every call through
 * createDefault; getInstance hands out one shared ConfigProvider, built lazily by the holder
 * class.
 */
package app.common.providers;

import dagger.internal.Factory;

public final class ConfigProvider implements Factory<CoroutineTimerFactory> {
    private static final class SingletonHolder {
        static final ConfigProvider INSTANCE = new ConfigProvider();
    }

    public static ConfigProvider getInstance() {
        return ConfigProvider.SingletonHolder.INSTANCE;
    }

    public static CoroutineTimerFactory createDefault() {
        return new CoroutineTimerFactory();
    }

    @Override
    public CoroutineTimerFactory get() {
        return createDefault();
    }
}
