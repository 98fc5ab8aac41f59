package de.bravivan.payment.inapppurchase.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.payment.inapppurchase.domain.DiscountCalculationRepository;
import de.bravivan.payment.inapppurchase.domain.factory.DiscountCalculationRequestFactory;

/**
 * Dagger factory for CalculateDiscountUseCase, wiring it to a DiscountCalculationRepository and a
 * DiscountCalculationRequestFactory. The two providers are stored at construction and resolved
 * only inside get(), which forwards the results to newInstance and from there to the use case
 * constructor.
 */
public final class CalculateDiscountUseCase_Factory implements Factory<CalculateDiscountUseCase> {
    private final Provider<DiscountCalculationRepository> discountCalculationRepositoryProvider;

    /**
     * If this provider is backed by DiscountCalculationRequestFactory_Factory, each resolution
     * produces a new request factory.
     */
    private final Provider<DiscountCalculationRequestFactory> discountCalculationRequestFactoryProvider;

    public CalculateDiscountUseCase_Factory(
            Provider<DiscountCalculationRepository> discountCalculationRepositoryProvider,
            Provider<DiscountCalculationRequestFactory> discountCalculationRequestFactoryProvider) {
        this.discountCalculationRepositoryProvider = discountCalculationRepositoryProvider;
        this.discountCalculationRequestFactoryProvider = discountCalculationRequestFactoryProvider;
    }

    /**
     * Stores the providers only; no dependency is created here.
     */
    public static CalculateDiscountUseCase_Factory create(
            Provider<DiscountCalculationRepository> discountCalculationRepositoryProvider,
            Provider<DiscountCalculationRequestFactory> discountCalculationRequestFactoryProvider) {
        return new CalculateDiscountUseCase_Factory(discountCalculationRepositoryProvider, discountCalculationRequestFactoryProvider);
    }

    /**
     * Direct construction path for callers that already hold both dependencies; argument order
     * mirrors the use case constructor.
     */
    public static CalculateDiscountUseCase newInstance(
            DiscountCalculationRepository discountCalculationRepository,
            DiscountCalculationRequestFactory discountCalculationRequestFactory) {
        return new CalculateDiscountUseCase(discountCalculationRepository, discountCalculationRequestFactory);
    }

    @Override
    public CalculateDiscountUseCase get() {
        // Both providers are resolved on each call, repository first, so every get() yields a
        // separate use case instance.
        return newInstance(discountCalculationRepositoryProvider.get(), discountCalculationRequestFactoryProvider.get());
    }
}
