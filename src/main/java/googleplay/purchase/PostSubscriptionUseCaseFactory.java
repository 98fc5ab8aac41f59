/*
 * Builds a PostSubscriptionUseCase around a GooglePlayPurchasesRepository. The provider is kept
 * from construction, and each get() takes a repository from it and passes it to newInstance, which
 * calls the constructor.
 */
package googleplay.purchase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.telraria.GooglePlayPurchasesRepository;

public final class PostSubscriptionUseCaseFactory implements Factory<PostSubscriptionUseCase> {
    private final Provider<GooglePlayPurchasesRepository> provider;

    public PostSubscriptionUseCaseFactory(Provider<GooglePlayPurchasesRepository> provider) {
        this.provider = provider;
    }

    public static PostSubscriptionUseCaseFactory create(Provider<GooglePlayPurchasesRepository> provider) {
        return new PostSubscriptionUseCaseFactory(provider);
    }

    public static PostSubscriptionUseCase newInstance(GooglePlayPurchasesRepository googlePlayPurchasesRepository) {
        return new PostSubscriptionUseCase(googlePlayPurchasesRepository);
    }

    @Override
    public PostSubscriptionUseCase get() {
        // Each call constructs a new use case; the repository it gets is shared only if its
        // provider returns the same object each time.
        return newInstance(provider.get());
    }
}
