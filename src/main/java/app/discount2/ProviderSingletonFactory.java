/*
 * A stateless Dagger factory that returns a new AfterMessagingActionMapper on each get or provide
 * call. instance() returns one shared factory, held by the nested Holder class and created when
 * Holder is first loaded.
 */
package app.discount2;

import dagger.internal.Factory;

public final class ProviderSingletonFactory implements Factory<AfterMessagingActionMapper> {
    public static ProviderSingletonFactory instance() {
        return Holder.INSTANCE;
    }

    public static AfterMessagingActionMapper provide() {
        return new AfterMessagingActionMapper();
    }

    @Override
    public AfterMessagingActionMapper get() {
        return provide();
    }

    private static final class Holder {
        static final ProviderSingletonFactory INSTANCE = new ProviderSingletonFactory();
    }
}
