/*
 * Supplies the DiscountCalculationRepository by calling provideDiscountCalculationRepository on a
 * DiscountCalculationRepositoryModule. The module receives a DiscountCalculationRemoteDataSource
 * and a mapper from DiscountCalculationRequestParam to DiscountCalculationRequest. The module is
 * kept directly, while the two dependencies are fetched from providers on each get(). Every call
 * therefore asks the module afresh, and any null it returns ends in a NullPointerException.
 */
package app.payment;

import de.bravivan.payment.inapppurchase.data.model.request.DiscountCalculationRequest;
import de.bravivan.payment.inapppurchase.domain.DiscountCalculationRepository;
import de.bravivan.payment.inapppurchase.domain.model.DiscountCalculationRequestParam;

import app.mapping.Mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import payment.DiscountCalculationRemoteDataSource;

public final class DiscountCalculationRepositoryFactory implements Factory<DiscountCalculationRepository> {
    /**
     * Holds the repository module, whose provide method builds the repository.
     */
    private final DiscountCalculationRepositoryModule api;

    /**
     * Supplies the remote data source, passed as the repository's first argument.
     */
    private final Provider<DiscountCalculationRemoteDataSource> requestProvider;

    /**
     * Supplies the param-to-request mapper, passed as the second argument.
     */
    private final Provider<Mapper<DiscountCalculationRequestParam, DiscountCalculationRequest>> paramProvider;

    public DiscountCalculationRepositoryFactory(DiscountCalculationRepositoryModule api,
            Provider<DiscountCalculationRemoteDataSource> requestProvider,
            Provider<Mapper<DiscountCalculationRequestParam, DiscountCalculationRequest>> paramProvider) {
        this.api = api;
        this.requestProvider = requestProvider;
        this.paramProvider = paramProvider;
    }

    public static DiscountCalculationRepositoryFactory create(
            DiscountCalculationRepositoryModule api,
            Provider<DiscountCalculationRemoteDataSource> requestProvider,
            Provider<Mapper<DiscountCalculationRequestParam, DiscountCalculationRequest>> paramProvider) {
        return new DiscountCalculationRepositoryFactory(api, requestProvider, paramProvider);
    }

    public static DiscountCalculationRepository newInstance(
            DiscountCalculationRepositoryModule api,
            DiscountCalculationRemoteDataSource discountCalculationRemoteDataSource,
            Mapper<DiscountCalculationRequestParam, DiscountCalculationRequest> paramRequestModelMapper) {
        return Preconditions.checkNotNullFromProvides(api.provideDiscountCalculationRepository(discountCalculationRemoteDataSource, paramRequestModelMapper));
    }

    @Override
    public DiscountCalculationRepository get() {
        // The data source is resolved before the mapper, and both are fetched anew on each call.
        return newInstance(api, requestProvider.get(), paramProvider.get());
    }
}
