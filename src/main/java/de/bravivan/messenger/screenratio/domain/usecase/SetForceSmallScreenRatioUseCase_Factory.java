/*
 * Creates SetForceSmallScreenRatioUseCase for Dagger from a provider of
 * ForceSmallScreenRatioRepository. get() resolves a repository from it and hands it to
 * newInstance, which calls the use case constructor.
 */
package de.bravivan.messenger.screenratio.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.di.data.ForceSmallScreenRatioRepository;

public final class SetForceSmallScreenRatioUseCase_Factory implements Factory<SetForceSmallScreenRatioUseCase> {
  private final Provider<ForceSmallScreenRatioRepository> forceSmallScreenRatioRepositoryProvider;

  public SetForceSmallScreenRatioUseCase_Factory(
      Provider<ForceSmallScreenRatioRepository> forceSmallScreenRatioRepositoryProvider) {
    this.forceSmallScreenRatioRepositoryProvider = forceSmallScreenRatioRepositoryProvider;
  }

  public static SetForceSmallScreenRatioUseCase_Factory create(
      Provider<ForceSmallScreenRatioRepository> forceSmallScreenRatioRepositoryProvider) {
    return new SetForceSmallScreenRatioUseCase_Factory(forceSmallScreenRatioRepositoryProvider);
  }

  /**
   * Usable without Dagger, for example to construct the use case around a repository built by
   * hand.
   */
  public static SetForceSmallScreenRatioUseCase newInstance(
      ForceSmallScreenRatioRepository forceSmallScreenRatioRepository) {
    return new SetForceSmallScreenRatioUseCase(forceSmallScreenRatioRepository);
  }

  /**
   * Each call constructs a new use case, and the repository it receives comes from a fresh
   * provider lookup.
   */
  @Override
  public SetForceSmallScreenRatioUseCase get() {
    return newInstance(forceSmallScreenRatioRepositoryProvider.get());
  }
}
