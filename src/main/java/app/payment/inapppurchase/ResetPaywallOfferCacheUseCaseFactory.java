/*
 * Supplies ResetPaywallOfferCacheUseCase to Dagger. On each get, a PaywallOfferRepository is read
 * from the stored provider and passed through provide to CalsaLor, which builds the use case.
 */
package app.payment.inapppurchase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.bravivan.payment.contract.inapppurchase.domain.usecase.ResetPaywallOfferCacheUseCase;
import de.bravivan.payment.inapppurchase.domain.repositories.PaywallOfferRepository;

/**
 * Dagger factory delegating to CalsaLor.provideResetPaywallOfferCacheUseCase.
 */
public final class ResetPaywallOfferCacheUseCaseFactory implements Factory<ResetPaywallOfferCacheUseCase> {
    private final Provider<PaywallOfferRepository> repositoryProvider;

    public ResetPaywallOfferCacheUseCaseFactory(Provider<PaywallOfferRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static ResetPaywallOfferCacheUseCaseFactory create(
        Provider<PaywallOfferRepository> repositoryProvider) {
        return new ResetPaywallOfferCacheUseCaseFactory(repositoryProvider);
    }

    public static ResetPaywallOfferCacheUseCase provide(PaywallOfferRepository repository) {
        // checkNotNullFromProvides throws a NullPointerException if CalsaLor returns null, which
        // keeps the result non-null.
        return Preconditions.checkNotNullFromProvides(CalsaLor.INSTANCE.provideResetPaywallOfferCacheUseCase(repository));
    }

    @Override
    public ResetPaywallOfferCacheUseCase get() {
        // There is no caching: each call resolves the repository again and obtains a new result
        // from CalsaLor.
        return provide(repositoryProvider.get());
    }
}
