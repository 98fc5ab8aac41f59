/*
 * Dagger factory for GetPaywallOfferUseCaseImpl, which needs four collaborators: the discounted
 * in-app paywall use case, a PaywallOfferFallbackFactory, a PaywallOfferRepository and a
 * ProductOfferRepository. The constructor and create() only keep one provider per collaborator;
 * get() resolves all four and hands them to newInstance, which calls the implementation's
 * constructor. The parameter order is the same across all three entry points and must stay aligned
 * with that constructor.
 */
package de.bravivan.payment.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.payment.inapppurchase.domain.factory.PaywallOfferFallbackFactory;
import de.bravivan.payment.inapppurchase.domain.repositories.PaywallOfferRepository;
import de.bravivan.payment.productoffer.domain.repository.ProductOfferRepository;

public final class GetPaywallOfferUseCaseImpl_Factory implements Factory<GetPaywallOfferUseCaseImpl> {
    private final Provider<GetDiscountedInAppPaywallUseCase> getDiscountedInAppPaywallUseCaseProvider;

    private final Provider<PaywallOfferFallbackFactory> paywallOfferFallbackFactoryProvider;

    private final Provider<PaywallOfferRepository> paywallOfferRepositoryProvider;

    private final Provider<ProductOfferRepository> productOfferRepositoryProvider;

    public GetPaywallOfferUseCaseImpl_Factory(
            Provider<GetDiscountedInAppPaywallUseCase> getDiscountedInAppPaywallUseCaseProvider,
            Provider<PaywallOfferFallbackFactory> paywallOfferFallbackFactoryProvider,
            Provider<PaywallOfferRepository> paywallOfferRepositoryProvider,
            Provider<ProductOfferRepository> productOfferRepositoryProvider) {
        this.getDiscountedInAppPaywallUseCaseProvider = getDiscountedInAppPaywallUseCaseProvider;
        this.paywallOfferFallbackFactoryProvider = paywallOfferFallbackFactoryProvider;
        this.paywallOfferRepositoryProvider = paywallOfferRepositoryProvider;
        this.productOfferRepositoryProvider = productOfferRepositoryProvider;
    }

    /**
     * Static entry point for wiring the graph; it does the same as calling the public constructor
     * and resolves nothing.
     */
    public static GetPaywallOfferUseCaseImpl_Factory create(
            Provider<GetDiscountedInAppPaywallUseCase> getDiscountedInAppPaywallUseCaseProvider,
            Provider<PaywallOfferFallbackFactory> paywallOfferFallbackFactoryProvider,
            Provider<PaywallOfferRepository> paywallOfferRepositoryProvider,
            Provider<ProductOfferRepository> productOfferRepositoryProvider) {
        return new GetPaywallOfferUseCaseImpl_Factory(getDiscountedInAppPaywallUseCaseProvider, paywallOfferFallbackFactoryProvider, paywallOfferRepositoryProvider, productOfferRepositoryProvider);
    }

    /**
     * Builds the use case directly from already-resolved objects, bypassing the providers
     * entirely.
     */
    public static GetPaywallOfferUseCaseImpl newInstance(
            GetDiscountedInAppPaywallUseCase getDiscountedInAppPaywallUseCase,
            PaywallOfferFallbackFactory paywallOfferFallbackFactory,
            PaywallOfferRepository paywallOfferRepository,
            ProductOfferRepository productOfferRepository) {
        return new GetPaywallOfferUseCaseImpl(getDiscountedInAppPaywallUseCase, paywallOfferFallbackFactory, paywallOfferRepository, productOfferRepository);
    }

    @Override
    public GetPaywallOfferUseCaseImpl get() {
        // Providers are queried left to right on every call, so each get() returns a new
        // GetPaywallOfferUseCaseImpl; a provider that throws stops construction before the
        // constructor runs and before the later providers are queried.
        return newInstance(getDiscountedInAppPaywallUseCaseProvider.get(), paywallOfferFallbackFactoryProvider.get(), paywallOfferRepositoryProvider.get(), productOfferRepositoryProvider.get());
    }
}
