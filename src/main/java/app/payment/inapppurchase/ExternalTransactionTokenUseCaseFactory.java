/*
 * Builds GetExternalTransactionTokenUseCase for Dagger by calling
 * CalsaLor.provideGetExternalTransactionTokenUseCase with a GooglePlayBillingRepository. The
 * repository provider is fixed when the factory is made and queried on every get, so each get asks
 * CalsaLor for a new use case.
 */
package app.payment.inapppurchase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.bravivan.payment.contract.domain.usecase.GetExternalTransactionTokenUseCase;
import de.bravivan.payment.inapppurchase.domain.GooglePlayBillingRepository;

/**
 * Provides GetExternalTransactionTokenUseCase from the Google Play billing repository via
 * CalsaLor.
 */
public final class ExternalTransactionTokenUseCaseFactory implements Factory<GetExternalTransactionTokenUseCase> {
    private final Provider<GooglePlayBillingRepository> repositoryProvider;

    public ExternalTransactionTokenUseCaseFactory(
        Provider<GooglePlayBillingRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static ExternalTransactionTokenUseCaseFactory create(
        Provider<GooglePlayBillingRepository> repositoryProvider) {
        return new ExternalTransactionTokenUseCaseFactory(repositoryProvider);
    }

    public static GetExternalTransactionTokenUseCase provide(GooglePlayBillingRepository repository) {
        // checkNotNullFromProvides turns a null result from the CalsaLor method into a
        // NullPointerException, so provide and get never return null.
        return Preconditions.checkNotNullFromProvides(CalsaLor.INSTANCE.provideGetExternalTransactionTokenUseCase(repository));
    }

    @Override
    public GetExternalTransactionTokenUseCase get() {
        return provide(repositoryProvider.get());
    }
}
