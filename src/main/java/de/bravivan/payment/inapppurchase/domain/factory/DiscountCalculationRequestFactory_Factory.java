package de.bravivan.payment.inapppurchase.domain.factory;

import dagger.internal.Factory;

/**
 * Dagger factory for DiscountCalculationRequestFactory, which takes no dependencies; get() builds
 * a new instance on each call.
 */
public final class DiscountCalculationRequestFactory_Factory implements Factory<DiscountCalculationRequestFactory> {
    @Override
    public DiscountCalculationRequestFactory get() {
        return newInstance();
    }

    public static DiscountCalculationRequestFactory_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static DiscountCalculationRequestFactory newInstance() {
        return new DiscountCalculationRequestFactory();
    }

    /**
     * The JVM initialises this holder only when create() first reads INSTANCE, so one shared
     * factory is built lazily and thread-safely.
     */
    private static final class InstanceHolder {
        static final DiscountCalculationRequestFactory_Factory INSTANCE = new DiscountCalculationRequestFactory_Factory();
    }
}
