/*
 * Supplies CoreSingleton objects: getInstance() returns one shared factory, but get() and
 * createInstance() construct a new CoreSingleton on every call.
 */
package app.di.singleton;

import dagger.internal.Factory;

public final class CoreSingletonProvider implements Factory<CoreSingleton> {
    public static CoreSingletonProvider getInstance() {
        return CoreSingletonProvider.Holder.INSTANCE;
    }

    public static CoreSingleton createInstance() {
        return new CoreSingleton();
    }

    @Override
    public CoreSingleton get() {
        return createInstance();
    }

    /**
     * The JVM initializes Holder only when getInstance first reads INSTANCE, and only once, so the
     * shared factory is created lazily.
     */
    private static final class Holder {
        static final CoreSingletonProvider INSTANCE = new CoreSingletonProvider();
    }
}
