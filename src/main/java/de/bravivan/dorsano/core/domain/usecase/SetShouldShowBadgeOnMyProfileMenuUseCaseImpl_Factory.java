/*
 * Supplies SetShouldShowBadgeOnMyProfileMenuUseCaseImpl objects from a ShouldShowBadgeRepository
 * provider. Nothing is resolved when the factory is built; get() fetches the repository and builds
 * a fresh use case each time. The ShouldShowBadgeOnMyProfileMenuUseCase factory in this package
 * takes the same repository type, so the two use cases share state only if their providers return
 * one shared repository.
 */
package de.bravivan.dorsano.core.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.dorsano.ShouldShowBadgeRepository;

public final class SetShouldShowBadgeOnMyProfileMenuUseCaseImpl_Factory implements Factory<SetShouldShowBadgeOnMyProfileMenuUseCaseImpl> {
  private final Provider<ShouldShowBadgeRepository> shouldShowBadgeOnMyProfileMenuRepositoryProvider;

  public SetShouldShowBadgeOnMyProfileMenuUseCaseImpl_Factory(
      Provider<ShouldShowBadgeRepository> shouldShowBadgeOnMyProfileMenuRepositoryProvider) {
    this.shouldShowBadgeOnMyProfileMenuRepositoryProvider = shouldShowBadgeOnMyProfileMenuRepositoryProvider;
  }

  @Override
  public SetShouldShowBadgeOnMyProfileMenuUseCaseImpl get() {
    // Two get() calls give two separate use case objects.
    return newInstance(shouldShowBadgeOnMyProfileMenuRepositoryProvider.get());
  }

  public static SetShouldShowBadgeOnMyProfileMenuUseCaseImpl_Factory create(
      Provider<ShouldShowBadgeRepository> shouldShowBadgeOnMyProfileMenuRepositoryProvider) {
    return new SetShouldShowBadgeOnMyProfileMenuUseCaseImpl_Factory(shouldShowBadgeOnMyProfileMenuRepositoryProvider);
  }

  public static SetShouldShowBadgeOnMyProfileMenuUseCaseImpl newInstance(
      ShouldShowBadgeRepository shouldShowBadgeOnMyProfileMenuRepository) {
    return new SetShouldShowBadgeOnMyProfileMenuUseCaseImpl(shouldShowBadgeOnMyProfileMenuRepository);
  }
}
