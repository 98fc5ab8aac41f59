/*
 * Dagger factory that builds a GetDiscountedInAppPaywallUseCase from a ProductsRepository and a
 * CalculateDiscountUseCase. It keeps one provider per dependency and resolves both only when get()
 * runs, then passes them through newInstance to the use case constructor.
 */
package de.bravivan.payment.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.payment.inapppurchase.domain.ProductsRepository;
import de.bravivan.payment.inapppurchase.domain.usecase.CalculateDiscountUseCase;

public final class GetDiscountedInAppPaywallUseCase_Factory implements Factory<GetDiscountedInAppPaywallUseCase> {
    private final Provider<ProductsRepository> productsRepositoryProvider;

    private final Provider<CalculateDiscountUseCase> calculateDiscountUseCaseProvider;

    public GetDiscountedInAppPaywallUseCase_Factory(Provider<ProductsRepository> productsRepositoryProvider,
            Provider<CalculateDiscountUseCase> calculateDiscountUseCaseProvider) {
        this.productsRepositoryProvider = productsRepositoryProvider;
        this.calculateDiscountUseCaseProvider = calculateDiscountUseCaseProvider;
    }

    /**
     * Only stores the providers; nothing is resolved until get().
     */
    public static GetDiscountedInAppPaywallUseCase_Factory create(
            Provider<ProductsRepository> productsRepositoryProvider,
            Provider<CalculateDiscountUseCase> calculateDiscountUseCaseProvider) {
        return new GetDiscountedInAppPaywallUseCase_Factory(productsRepositoryProvider, calculateDiscountUseCaseProvider);
    }

    /**
     * Builds the use case from dependencies the caller already holds, without providers; argument
     * order matches the constructor.
     */
    public static GetDiscountedInAppPaywallUseCase newInstance(ProductsRepository productsRepository,
            CalculateDiscountUseCase calculateDiscountUseCase) {
        return new GetDiscountedInAppPaywallUseCase(productsRepository, calculateDiscountUseCase);
    }

    @Override
    public GetDiscountedInAppPaywallUseCase get() {
        // Each call queries both providers, repository first, and constructs a new use case;
        // whether the dependencies are shared depends on how those providers are scoped.
        return newInstance(productsRepositoryProvider.get(), calculateDiscountUseCaseProvider.get());
    }
}
