/*
 * Exposes a DiscountCalculationRemoteDataSourceImpl under the DiscountCalculationRemoteDataSource
 * type by passing it through the module's bindDiscountDataSource. The implementation comes from a
 * provider on each get(), and the module's result is null-checked before it is handed out.
 */
package app.payment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import payment.DiscountCalculationRemoteDataSource;
import payment.DiscountCalculationRemoteDataSourceImpl;

public final class DiscountRequestFactory implements Factory<DiscountCalculationRemoteDataSource> {
    private final DiscountCalculationApiModule module;

    /**
     * Provides the concrete implementation; how that implementation is built is up to whatever
     * backs this provider.
     */
    private final Provider<DiscountCalculationRemoteDataSourceImpl> requestProvider;

    public DiscountRequestFactory(DiscountCalculationApiModule module,
            Provider<DiscountCalculationRemoteDataSourceImpl> requestProvider) {
        this.module = module;
        this.requestProvider = requestProvider;
    }

    public static DiscountRequestFactory create(DiscountCalculationApiModule module,
            Provider<DiscountCalculationRemoteDataSourceImpl> requestProvider) {
        return new DiscountRequestFactory(module, requestProvider);
    }

    public static DiscountCalculationRemoteDataSource newInstance(
            DiscountCalculationApiModule module,
            DiscountCalculationRemoteDataSourceImpl discountCalculationRemoteDataSourceImpl) {
        // A null from bindDiscountDataSource raises a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(module.bindDiscountDataSource(discountCalculationRemoteDataSourceImpl));
    }

    @Override
    public DiscountCalculationRemoteDataSource get() {
        // The module stays the same across calls; the implementation is requested on each call.
        return newInstance(module, requestProvider.get());
    }
}
