/*
 * Supplies AfterMessagingActionMapper objects to Dagger: getInstance returns one shared factory,
 * built when the holder class first loads, and get and create build a new mapper on every call, so
 * no mapper is shared.
 */
package app.factories2;

import dagger.internal.Factory;

public final class AfterMessagingActionMapperFactory implements Factory<AfterMessagingActionMapper> {
    private static final class SingletonHolder {
        static final AfterMessagingActionMapperFactory instance = new AfterMessagingActionMapperFactory();
    }

    public static AfterMessagingActionMapperFactory getInstance() {
        return SingletonHolder.instance;
    }

    public static AfterMessagingActionMapper create() {
        return new AfterMessagingActionMapper();
    }

    @Override
    public AfterMessagingActionMapper get() {
        return create();
    }
}
