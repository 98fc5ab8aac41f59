/*
 * Dagger factory for SetShouldShowBadgeOnMyProfileMenuUseCase. get() resolves the repository from
 * its provider and passes it to newInstance, so every get() yields a new use case. The static
 * create and newInstance let component code build the factory or the use case directly.
 */
package de.bravivan.dorsano.core.domain.usecase;

import dagger.internal.Factory;

import profilemenu.ShouldShowBadgeOnMyProfileMenuRepository;

import dagger.internal.Provider;

public final class SetShouldShowBadgeOnMyProfileMenuUseCase_Factory implements Factory<SetShouldShowBadgeOnMyProfileMenuUseCase> {
    private final Provider<ShouldShowBadgeOnMyProfileMenuRepository> shouldShowBadgeOnMyProfileMenuRepositoryProvider;

    public SetShouldShowBadgeOnMyProfileMenuUseCase_Factory(Provider<ShouldShowBadgeOnMyProfileMenuRepository> shouldShowBadgeOnMyProfileMenuRepositoryProvider) {
        this.shouldShowBadgeOnMyProfileMenuRepositoryProvider = shouldShowBadgeOnMyProfileMenuRepositoryProvider;
    }

    public static SetShouldShowBadgeOnMyProfileMenuUseCase_Factory create(Provider<ShouldShowBadgeOnMyProfileMenuRepository> shouldShowBadgeOnMyProfileMenuRepositoryProvider) {
        return new SetShouldShowBadgeOnMyProfileMenuUseCase_Factory(shouldShowBadgeOnMyProfileMenuRepositoryProvider);
    }

    public static SetShouldShowBadgeOnMyProfileMenuUseCase newInstance(ShouldShowBadgeOnMyProfileMenuRepository shouldShowBadgeOnMyProfileMenuRepository) {
        return new SetShouldShowBadgeOnMyProfileMenuUseCase(shouldShowBadgeOnMyProfileMenuRepository);
    }

    @Override
    public SetShouldShowBadgeOnMyProfileMenuUseCase get() {
        // The provider is queried here rather than in the constructor, so the repository is looked
        // up at each request.
        return newInstance(this.shouldShowBadgeOnMyProfileMenuRepositoryProvider.get());
    }
}
