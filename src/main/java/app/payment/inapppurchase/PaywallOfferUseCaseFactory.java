/*
 * Supplies GetPaywallOfferUseCase to Dagger by delegating to
 * CalsaLor.provideGetPaywallOfferUseCase with four inputs: a discounted in-app paywall use case, a
 * paywall offer fallback factory, a paywall offer repository and a product offer repository. The
 * constructor and create store one provider per input. get resolves them in that order and passes
 * them to provide, which rejects a null module result. Each get asks every provider and CalsaLor
 * again, so this class never reuses a use case.
 */
package app.payment.inapppurchase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.bravivan.payment.contract.domain.usecase.GetPaywallOfferUseCase;
import de.bravivan.payment.domain.usecase.GetDiscountedInAppPaywallUseCase;
import de.bravivan.payment.inapppurchase.domain.factory.PaywallOfferFallbackFactory;
import de.bravivan.payment.inapppurchase.domain.repositories.PaywallOfferRepository;
import de.bravivan.payment.productoffer.domain.repository.ProductOfferRepository;

public final class PaywallOfferUseCaseFactory implements Factory<GetPaywallOfferUseCase> {
    private final Provider<GetDiscountedInAppPaywallUseCase> discountedPaywallProvider;

    private final Provider<PaywallOfferFallbackFactory> fallbackFactoryProvider;

    /**
     * Two repository providers are held. This one feeds the paywall offer repository and
     * productOfferRepositoryProvider feeds the product offer repository; provide takes them in
     * that order.
     */
    private final Provider<PaywallOfferRepository> repositoryProvider;

    private final Provider<ProductOfferRepository> productOfferRepositoryProvider;

    public PaywallOfferUseCaseFactory(
        Provider<GetDiscountedInAppPaywallUseCase> discountedPaywallProvider,
        Provider<PaywallOfferFallbackFactory> fallbackFactoryProvider,
        Provider<PaywallOfferRepository> repositoryProvider,
        Provider<ProductOfferRepository> productOfferRepositoryProvider) {
        this.discountedPaywallProvider = discountedPaywallProvider;
        this.fallbackFactoryProvider = fallbackFactoryProvider;
        this.repositoryProvider = repositoryProvider;
        this.productOfferRepositoryProvider = productOfferRepositoryProvider;
    }

    public static PaywallOfferUseCaseFactory create(
        Provider<GetDiscountedInAppPaywallUseCase> discountedPaywallProvider,
        Provider<PaywallOfferFallbackFactory> fallbackFactoryProvider,
        Provider<PaywallOfferRepository> repositoryProvider,
        Provider<ProductOfferRepository> productOfferRepositoryProvider) {
        return new PaywallOfferUseCaseFactory(discountedPaywallProvider, fallbackFactoryProvider, repositoryProvider, productOfferRepositoryProvider);
    }

    public static GetPaywallOfferUseCase provide(GetDiscountedInAppPaywallUseCase discountedPaywallUseCase,
            PaywallOfferFallbackFactory fallbackFactory, PaywallOfferRepository repository,
            ProductOfferRepository productOfferRepository) {
        // A null return from CalsaLor makes checkNotNullFromProvides throw a NullPointerException.
        return Preconditions.checkNotNullFromProvides(CalsaLor.INSTANCE.provideGetPaywallOfferUseCase(discountedPaywallUseCase, fallbackFactory, repository, productOfferRepository));
    }

    @Override
    public GetPaywallOfferUseCase get() {
        return provide(discountedPaywallProvider.get(), fallbackFactoryProvider.get(), repositoryProvider.get(), productOfferRepositoryProvider.get());
    }
}
