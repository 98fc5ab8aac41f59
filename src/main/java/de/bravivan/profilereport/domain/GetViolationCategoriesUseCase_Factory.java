/*
 * Builds GetViolationCategoriesUseCase instances for Dagger from a provider of
 * ReportProfileReasonsRepository. Dagger obtains the factory through create and then calls get
 * whenever a use case is needed. get resolves the repository and passes it to newInstance, which
 * holds the only constructor call and can also be called directly with a repository already at
 * hand.
 */
package de.bravivan.profilereport.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.profilereport.domain.repository.ReportProfileReasonsRepository;

public final class GetViolationCategoriesUseCase_Factory implements Factory<GetViolationCategoriesUseCase> {
    private final Provider<ReportProfileReasonsRepository> profileReasonsRepositoryProvider;

    public GetViolationCategoriesUseCase_Factory(Provider<ReportProfileReasonsRepository> profileReasonsRepositoryProvider) {
        this.profileReasonsRepositoryProvider = profileReasonsRepositoryProvider;
    }

    @Override
    public GetViolationCategoriesUseCase get() {
        // The provider is asked again on every call, so whether use cases share one repository
        // depends on how that provider is scoped.
        return newInstance(profileReasonsRepositoryProvider.get());
    }

    public static GetViolationCategoriesUseCase_Factory create(Provider<ReportProfileReasonsRepository> profileReasonsRepositoryProvider) {
        return new GetViolationCategoriesUseCase_Factory(profileReasonsRepositoryProvider);
    }

    public static GetViolationCategoriesUseCase newInstance(ReportProfileReasonsRepository profileReasonsRepository) {
        return new GetViolationCategoriesUseCase(profileReasonsRepository);
    }
}
