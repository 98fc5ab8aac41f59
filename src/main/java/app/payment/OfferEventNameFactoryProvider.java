/*
 * Builds an OfferEventNameFactory through OfferEventNameFactoryModule, giving it a
 * GetUserChiffreUseCase taken from a provider. The module is held for the factory's lifetime,
 * while the use case is requested on every get(). A null from the module stops with a
 * NullPointerException.
 */
package app.payment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.bravivan.contract.user.domain.GetUserChiffreUseCase;
import de.bravivan.payment.contract.domain.usecase.OfferEventNameFactory;

public final class OfferEventNameFactoryProvider implements Factory<OfferEventNameFactory> {
    private final OfferEventNameFactoryModule module;

    /**
     * Read only inside get(), never at construction.
     */
    private final Provider<GetUserChiffreUseCase> userChiffreUseCaseProvider;

    public OfferEventNameFactoryProvider(OfferEventNameFactoryModule module,
            Provider<GetUserChiffreUseCase> userChiffreUseCaseProvider) {
        this.module = module;
        this.userChiffreUseCaseProvider = userChiffreUseCaseProvider;
    }

    public static OfferEventNameFactoryProvider create(OfferEventNameFactoryModule module,
            Provider<GetUserChiffreUseCase> userChiffreUseCaseProvider) {
        return new OfferEventNameFactoryProvider(module, userChiffreUseCaseProvider);
    }

    /**
     * Static route for callers that hold both the module and the use case; it applies the same
     * null check.
     */
    public static OfferEventNameFactory newInstance(OfferEventNameFactoryModule module,
            GetUserChiffreUseCase getUserChiffreUseCase) {
        return Preconditions.checkNotNullFromProvides(module.provideOfferEventNameFactory(getUserChiffreUseCase));
    }

    @Override
    public OfferEventNameFactory get() {
        return newInstance(module, userChiffreUseCaseProvider.get());
    }
}
