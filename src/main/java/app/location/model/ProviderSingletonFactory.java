/*
 * Hands Dagger a new IceBreakerParamsFactory on each get or provide call and needs no inputs.
 * instance() returns the one factory object stored in the lazily loaded Holder class.
 */
package app.location.model;

import dagger.internal.Factory;

public final class ProviderSingletonFactory implements Factory<IceBreakerParamsFactory> {
    public static ProviderSingletonFactory instance() {
        return Holder.INSTANCE;
    }

    public static IceBreakerParamsFactory provide() {
        return new IceBreakerParamsFactory();
    }

    @Override
    public IceBreakerParamsFactory get() {
        return provide();
    }

    private static final class Holder {
        static final ProviderSingletonFactory INSTANCE = new ProviderSingletonFactory();
    }
}
