/*
 * Builds a ConsumePurchaseUseCase around a GooglePlayPurchasesRepository. The repository provider
 * is stored at creation, and each get() asks it for a repository and wraps that in a new use case
 * through newInstance.
 */
package googleplay.purchase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.telraria.GooglePlayPurchasesRepository;

public final class ConsumePurchaseUseCaseFactory implements Factory<ConsumePurchaseUseCase> {
    private final Provider<GooglePlayPurchasesRepository> provider;

    public ConsumePurchaseUseCaseFactory(Provider<GooglePlayPurchasesRepository> provider) {
        this.provider = provider;
    }

    public static ConsumePurchaseUseCaseFactory create(Provider<GooglePlayPurchasesRepository> provider) {
        return new ConsumePurchaseUseCaseFactory(provider);
    }

    public static ConsumePurchaseUseCase newInstance(GooglePlayPurchasesRepository googlePlayPurchasesRepository) {
        return new ConsumePurchaseUseCase(googlePlayPurchasesRepository);
    }

    @Override
    public ConsumePurchaseUseCase get() {
        // Each call yields a new use case; whether the repository inside is shared depends on its
        // provider.
        return newInstance(provider.get());
    }
}
