package de.bravivan.payment.inapppurchase.domain.factory;

import dagger.internal.Factory;

/**
 * Dagger factory for the dependency-free PaywallOfferFallbackFactory: create() returns one shared
 * factory, while get() and newInstance() each construct a new PaywallOfferFallbackFactory.
 */
public final class PaywallOfferFallbackFactory_Factory implements Factory<PaywallOfferFallbackFactory> {
    @Override
    public PaywallOfferFallbackFactory get() {
        return newInstance();
    }

    public static PaywallOfferFallbackFactory_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static PaywallOfferFallbackFactory newInstance() {
        return new PaywallOfferFallbackFactory();
    }

    /**
     * Holder class defers building the shared factory until create() is first called.
     */
    private static final class InstanceHolder {
        static final PaywallOfferFallbackFactory_Factory INSTANCE = new PaywallOfferFallbackFactory_Factory();
    }
}
