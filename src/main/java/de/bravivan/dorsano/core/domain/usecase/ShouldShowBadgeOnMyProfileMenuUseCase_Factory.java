/*
 * Supplies ShouldShowBadgeOnMyProfileMenuUseCase, the concrete class itself rather than an Impl,
 * built from a ShouldShowBadgeRepository. get() gets the repository from the stored provider and
 * passes it to newInstance, which calls the constructor. The provider is not asked for anything
 * until get() runs.
 */
package de.bravivan.dorsano.core.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.dorsano.ShouldShowBadgeRepository;

public final class ShouldShowBadgeOnMyProfileMenuUseCase_Factory implements Factory<ShouldShowBadgeOnMyProfileMenuUseCase> {
  private final Provider<ShouldShowBadgeRepository> shouldShowBadgeOnMyProfileMenuRepositoryProvider;

  public ShouldShowBadgeOnMyProfileMenuUseCase_Factory(
      Provider<ShouldShowBadgeRepository> shouldShowBadgeOnMyProfileMenuRepositoryProvider) {
    this.shouldShowBadgeOnMyProfileMenuRepositoryProvider = shouldShowBadgeOnMyProfileMenuRepositoryProvider;
  }

  @Override
  public ShouldShowBadgeOnMyProfileMenuUseCase get() {
    return newInstance(shouldShowBadgeOnMyProfileMenuRepositoryProvider.get());
  }

  public static ShouldShowBadgeOnMyProfileMenuUseCase_Factory create(
      Provider<ShouldShowBadgeRepository> shouldShowBadgeOnMyProfileMenuRepositoryProvider) {
    return new ShouldShowBadgeOnMyProfileMenuUseCase_Factory(shouldShowBadgeOnMyProfileMenuRepositoryProvider);
  }

  /**
   * Works without Dagger: pass any ShouldShowBadgeRepository directly and a new use case is
   * returned.
   */
  public static ShouldShowBadgeOnMyProfileMenuUseCase newInstance(
      ShouldShowBadgeRepository shouldShowBadgeOnMyProfileMenuRepository) {
    return new ShouldShowBadgeOnMyProfileMenuUseCase(shouldShowBadgeOnMyProfileMenuRepository);
  }
}
