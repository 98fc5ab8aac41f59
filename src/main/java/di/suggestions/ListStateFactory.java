/*
 * Shared factory whose get() hands out a new, independent AttemptCounter on each call.
 */
package di.suggestions;

import dagger.internal.Factory;

public final class ListStateFactory implements Factory<AttemptCounter> {

    private final static class SingletonHolder {
        static final ListStateFactory instance = new ListStateFactory();
    }

    public static ListStateFactory getInstance() {
        return ListStateFactory.SingletonHolder.instance;
    }

    public static AttemptCounter createInstance() {
        return new AttemptCounter();
    }

    @Override
    public AttemptCounter get() {
        // Counters are never shared through this factory, so each receiver starts from a fresh
        // AttemptCounter.
        return createInstance();
    }
}
