/*
 * Builds a LoadPurchasesUseCase around a GooglePlayPurchasesRepository. create stores the
 * repository provider; each get() fetches a repository from it and newInstance wraps that in a new
 * use case.
 */
package googleplay.purchase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.telraria.GooglePlayPurchasesRepository;

public final class LoadPurchasesUseCaseFactory implements Factory<LoadPurchasesUseCase> {
    private final Provider<GooglePlayPurchasesRepository> provider;

    public LoadPurchasesUseCaseFactory(Provider<GooglePlayPurchasesRepository> provider) {
        this.provider = provider;
    }

    public static LoadPurchasesUseCaseFactory create(Provider<GooglePlayPurchasesRepository> provider) {
        return new LoadPurchasesUseCaseFactory(provider);
    }

    public static LoadPurchasesUseCase newInstance(GooglePlayPurchasesRepository googlePlayPurchasesRepository) {
        return new LoadPurchasesUseCase(googlePlayPurchasesRepository);
    }

    @Override
    public LoadPurchasesUseCase get() {
        // Nothing is cached here, so each call returns a distinct use case; any sharing of the
        // repository comes from its provider.
        return newInstance(provider.get());
    }
}
