/*
 * Supplies CysaLioParamsFactory, a type with no dependencies, to the graph; callers can also call
 * newInstance directly and skip the factory object.
 */
package matchprofile.mapper;

import dagger.internal.Factory;

/**
 * Lazy singleton factory producing a new CysaLioParamsFactory per get().
 */
public final class EmptyViewFactory implements Factory<CysaLioParamsFactory> {
    public static EmptyViewFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static CysaLioParamsFactory newInstance() {
        return new CysaLioParamsFactory();
    }

    @Override
    public CysaLioParamsFactory get() {
        return newInstance();
    }

    /**
     * The JVM initializes this holder once, and class initialization is thread-safe under its
     * rules.
     */
    private static final class SingletonHolder {
        static final EmptyViewFactory INSTANCE = new EmptyViewFactory();
    }
}
