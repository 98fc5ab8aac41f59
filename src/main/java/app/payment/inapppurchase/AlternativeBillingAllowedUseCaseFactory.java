/*
 * Supplies IsAlternativeBillingAllowedUseCase to Dagger by delegating to
 * CalsaLor.provideIsAlternativeBillingAllowedUseCase with the Google Play billing repository and a
 * feature toggle use case. Providers for both inputs are kept from construction. On each get they
 * are resolved, repository first, and passed to provide.
 */
package app.payment.inapppurchase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase;
import de.bravivan.payment.contract.domain.usecase.IsAlternativeBillingAllowedUseCase;
import de.bravivan.payment.inapppurchase.domain.GooglePlayBillingRepository;

/**
 * Provides IsAlternativeBillingAllowedUseCase from the billing repository and a feature toggle use
 * case via CalsaLor.
 */
public final class AlternativeBillingAllowedUseCaseFactory implements Factory<IsAlternativeBillingAllowedUseCase> {
    private final Provider<GooglePlayBillingRepository> repositoryProvider;

    private final Provider<IsFeatureEnabledUseCase> featureToggleProvider;

    public AlternativeBillingAllowedUseCaseFactory(
        Provider<GooglePlayBillingRepository> repositoryProvider,
        Provider<IsFeatureEnabledUseCase> featureToggleProvider) {
        this.repositoryProvider = repositoryProvider;
        this.featureToggleProvider = featureToggleProvider;
    }

    public static AlternativeBillingAllowedUseCaseFactory create(
        Provider<GooglePlayBillingRepository> repositoryProvider, Provider<IsFeatureEnabledUseCase> featureToggleProvider) {
        return new AlternativeBillingAllowedUseCaseFactory(repositoryProvider, featureToggleProvider);
    }

    public static IsAlternativeBillingAllowedUseCase provide(GooglePlayBillingRepository repository,
            IsFeatureEnabledUseCase isFeatureEnabledUseCase) {
        // checkNotNullFromProvides throws a NullPointerException if the CalsaLor method returns
        // null, so callers of provide never receive a null use case.
        return Preconditions.checkNotNullFromProvides(CalsaLor.INSTANCE.provideIsAlternativeBillingAllowedUseCase(repository, isFeatureEnabledUseCase));
    }

    @Override
    public IsAlternativeBillingAllowedUseCase get() {
        // Each call asks both providers again and builds through CalsaLor anew; nothing in this
        // class caches the result.
        return provide(repositoryProvider.get(), featureToggleProvider.get());
    }
}
