/*
 * Builds SimilarityRepositoryImpl instances for Dagger from a ProfileRepository and a
 * StoreAreLifestyleChipsChangedFlagUseCase. The two providers are captured at construction. Each
 * get() asks both providers for a value at call time and passes them, in that order, to
 * newInstance, which calls the repository constructor directly.
 */
package dorsano.lifestyle;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.dorsano.lifestyle.ProfileRepository;

import de.bravivan.dorsano.contract.domain.usecase.StoreAreLifestyleChipsChangedFlagUseCase;

public final class LifestyleChipsFactory implements Factory<SimilarityRepositoryImpl> {
    private final Provider<ProfileRepository> profileRepositoryProvider;
    private final Provider<StoreAreLifestyleChipsChangedFlagUseCase> useCaseProvider;

    public LifestyleChipsFactory(Provider<ProfileRepository> profileRepositoryProvider, Provider<StoreAreLifestyleChipsChangedFlagUseCase> useCaseProvider) {
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.useCaseProvider = useCaseProvider;
    }

    public static LifestyleChipsFactory create(Provider<ProfileRepository> profileRepositoryProvider, Provider<StoreAreLifestyleChipsChangedFlagUseCase> useCaseProvider) {
        return new LifestyleChipsFactory(profileRepositoryProvider, useCaseProvider);
    }

    /**
     * Constructs the repository without involving any provider, so callers that already hold both
     * dependencies can skip get(). The argument order follows the SimilarityRepositoryImpl
     * constructor.
     */
    public static SimilarityRepositoryImpl newInstance(ProfileRepository profileRepository, StoreAreLifestyleChipsChangedFlagUseCase storeAreLifestyleChipsChangedFlagUseCase) {
        return new SimilarityRepositoryImpl(profileRepository, storeAreLifestyleChipsChangedFlagUseCase);
    }

    @Override
    public SimilarityRepositoryImpl get() {
        return newInstance(profileRepositoryProvider.get(), useCaseProvider.get());
    }
}
