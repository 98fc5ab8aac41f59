/*
 * Builds ProfileUnlockRepositoryImpl instances for Dagger from two providers, one for
 * GetUserCreditsUseCase and one for ProfileUnlockRemoteDataSource. create stores both providers.
 * Each get reads both and hands them to newInstance in constructor order, giving a fresh
 * repository per call.
 */
package app.credits.factory;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.usercredits.domain.usecase.GetUserCreditsUseCase;

public final class CreditsViewModelFactory implements Factory<ProfileUnlockRepositoryImpl> {
    private final Provider<GetUserCreditsUseCase> useCase;
    private final Provider<ProfileUnlockRemoteDataSource> provider;

    public CreditsViewModelFactory(Provider<GetUserCreditsUseCase> useCase, Provider<ProfileUnlockRemoteDataSource> remoteDataSource) {
        this.useCase = useCase;
        provider = remoteDataSource;
    }

    public static CreditsViewModelFactory create(Provider<GetUserCreditsUseCase> useCase, Provider<ProfileUnlockRemoteDataSource> provider) {
        return new CreditsViewModelFactory(useCase, provider);
    }

    public static ProfileUnlockRepositoryImpl newInstance(GetUserCreditsUseCase getUserCreditsUseCase, ProfileUnlockRemoteDataSource remoteDataSource) {
        return new ProfileUnlockRepositoryImpl(getUserCreditsUseCase, remoteDataSource);
    }

    @Override
    public ProfileUnlockRepositoryImpl get() {
        // Both providers are queried on every call, and their results are not kept between calls.
        return newInstance(useCase.get(), provider.get());
    }
}
