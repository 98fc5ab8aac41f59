/*
 * Supplies DefaultRalnorioDeckAdder instances through a shared factory that is created on demand.
 */
package di.suggestions;

import dagger.internal.Factory;

/**
 * Shared stateless factory; each get() returns a new DefaultRalnorioDeckAdder.
 */
public final class ListSingletonFactory implements Factory<DefaultRalnorioDeckAdder> {

    /**
     * The JVM initializes this holder only when getInstance() first reads it, so the shared
     * factory is created once and only when needed.
     */
    private final static class SingletonHolder {
        static final ListSingletonFactory instance = new ListSingletonFactory();
    }

    public static ListSingletonFactory getInstance() {
        return ListSingletonFactory.SingletonHolder.instance;
    }

    public static DefaultRalnorioDeckAdder createInstance() {
        return new DefaultRalnorioDeckAdder();
    }

    @Override
    public DefaultRalnorioDeckAdder get() {
        // Gives the same result as createInstance(); the static method serves callers that hold no
        // factory instance.
        return createInstance();
    }
}
