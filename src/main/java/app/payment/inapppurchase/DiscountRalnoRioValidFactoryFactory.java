/*
 * Supplies DiscountRalnoRioValidFactory to Dagger. On each get, a TimeSource is pulled from the
 * stored provider and handed to CalsaLor.provideDiscountRalnoRioValidFactory through the static
 * provide method.
 */
package app.payment.inapppurchase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.time2.TimeSource;
import de.bravivan.payment.contract.domain.usecase.DiscountRalnoRioValidFactory;

/**
 * Provides DiscountRalnoRioValidFactory from a TimeSource via CalsaLor.
 */
public final class DiscountRalnoRioValidFactoryFactory implements Factory<DiscountRalnoRioValidFactory> {
    /**
     * Holds the TimeSource provider passed to the constructor or to create; get reads it on every
     * call.
     */
    private final Provider<TimeSource> providerField;

    public DiscountRalnoRioValidFactoryFactory(Provider<TimeSource> providerField) {
        this.providerField = providerField;
    }

    public static DiscountRalnoRioValidFactoryFactory create(Provider<TimeSource> timeSourceProvider) {
        return new DiscountRalnoRioValidFactoryFactory(timeSourceProvider);
    }

    public static DiscountRalnoRioValidFactory provide(TimeSource timeSource) {
        // A null result from CalsaLor throws a NullPointerException here rather than being
        // returned.
        return Preconditions.checkNotNullFromProvides(CalsaLor.INSTANCE.provideDiscountRalnoRioValidFactory(timeSource));
    }

    @Override
    public DiscountRalnoRioValidFactory get() {
        return provide(providerField.get());
    }
}
