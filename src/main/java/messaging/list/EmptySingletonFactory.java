/*
 * Supplies Dagger with LoadingIndicatorDecorator objects, which take no dependencies; getInstance
 * returns one shared factory, while get and newInstance build a new decorator on every call.
 */
package messaging.list;

import dagger.internal.Factory;

public final class EmptySingletonFactory implements Factory<LoadingIndicatorDecorator> {
    private static final class InstanceHolder {
        static final EmptySingletonFactory INSTANCE = new EmptySingletonFactory();
    }

    public static EmptySingletonFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static LoadingIndicatorDecorator newInstance() {
        return new LoadingIndicatorDecorator();
    }

    @Override
    public LoadingIndicatorDecorator get() {
        return newInstance();
    }
}
