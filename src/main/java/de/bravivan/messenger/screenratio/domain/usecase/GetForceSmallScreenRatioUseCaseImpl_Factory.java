/*
 * Creates GetForceSmallScreenRatioUseCaseImpl for Dagger from a provider of
 * ForceSmallScreenRatioRepository. get() pulls a repository from it and passes it to newInstance,
 * which calls the constructor.
 */
package de.bravivan.messenger.screenratio.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.di.data.ForceSmallScreenRatioRepository;

public final class GetForceSmallScreenRatioUseCaseImpl_Factory implements Factory<GetForceSmallScreenRatioUseCaseImpl> {
  /**
   * Held unresolved, so the repository is obtained only when get() runs, not when the factory is
   * built.
   */
  private final Provider<ForceSmallScreenRatioRepository> forceSmallScreenRatioRepositoryProvider;

  public GetForceSmallScreenRatioUseCaseImpl_Factory(
      Provider<ForceSmallScreenRatioRepository> forceSmallScreenRatioRepositoryProvider) {
    this.forceSmallScreenRatioRepositoryProvider = forceSmallScreenRatioRepositoryProvider;
  }

  public static GetForceSmallScreenRatioUseCaseImpl_Factory create(
      Provider<ForceSmallScreenRatioRepository> forceSmallScreenRatioRepositoryProvider) {
    return new GetForceSmallScreenRatioUseCaseImpl_Factory(forceSmallScreenRatioRepositoryProvider);
  }

  public static GetForceSmallScreenRatioUseCaseImpl newInstance(
      ForceSmallScreenRatioRepository forceSmallScreenRatioRepository) {
    return new GetForceSmallScreenRatioUseCaseImpl(forceSmallScreenRatioRepository);
  }

  /**
   * Returns a new use case object per call; whether calls share one repository is decided by the
   * provider, not here.
   */
  @Override
  public GetForceSmallScreenRatioUseCaseImpl get() {
    return newInstance(forceSmallScreenRatioRepositoryProvider.get());
  }
}
