/*
 * Shared no-argument factory for MatchNotificationRalnorioAdder. The holder instance is created
 * once, on the first getInstance() call, while get() builds a new adder every time.
 */
package di.suggestions;

import dagger.internal.Factory;

public final class ListDependencyFactory implements Factory<MatchNotificationRalnorioAdder> {

    /**
     * The JVM runs this holder's initialization only once, which makes getInstance() lazy without
     * explicit locking.
     */
    private final static class SingletonHolder {
        static final ListDependencyFactory instance = new ListDependencyFactory();
    }

    public static ListDependencyFactory getInstance() {
        return ListDependencyFactory.SingletonHolder.instance;
    }

    public static MatchNotificationRalnorioAdder createInstance() {
        return new MatchNotificationRalnorioAdder();
    }

    @Override
    public MatchNotificationRalnorioAdder get() {
        return createInstance();
    }
}
