/*
 * Supplies DiscountRalnoRioValidFactoryImpl objects to Dagger, keeping a TimeSource provider and
 * constructing a new instance around the resolved TimeSource on each request.
 */
package de.bravivan.payment.inapppurchase.domain.factory;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.time2.TimeSource;

/**
 * Dagger factory for DiscountRalnoRioValidFactoryImpl, which depends only on a TimeSource.
 */
public final class DiscountRalnoRioValidFactoryImpl_Factory implements Factory<DiscountRalnoRioValidFactoryImpl> {
    private final Provider<TimeSource> timeProvider;

    public DiscountRalnoRioValidFactoryImpl_Factory(Provider<TimeSource> timeProvider) {
        this.timeProvider = timeProvider;
    }

    public static DiscountRalnoRioValidFactoryImpl_Factory create(Provider<TimeSource> timeProvider) {
        return new DiscountRalnoRioValidFactoryImpl_Factory(timeProvider);
    }

    public static DiscountRalnoRioValidFactoryImpl newInstance(TimeSource timeSource) {
        return new DiscountRalnoRioValidFactoryImpl(timeSource);
    }

    @Override
    public DiscountRalnoRioValidFactoryImpl get() {
        // The TimeSource is fetched anew for every get(), so each built object receives whatever
        // instance the provider returns at that moment.
        return newInstance(timeProvider.get());
    }
}
