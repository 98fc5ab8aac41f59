/*
 * Supplies MakeUserPremiumUseCase objects for Dagger. Each get() takes an
 * InternalBackstageHtmlRepository from the stored provider and passes it to newInstance, which
 * calls the use case constructor.
 */
package de.bravivan.messenger.app.settings.debugsettings.domain.usecase;

import backstage.InternalBackstageHtmlRepository;

import dagger.internal.Factory;

import dagger.internal.Provider;

public final class MakeUserPremiumUseCase_Factory implements Factory<MakeUserPremiumUseCase> {
  /**
   * Queried once for every use case built, so sharing of the repository is up to the provider.
   */
  private final Provider<InternalBackstageHtmlRepository> internalBackstageHtmlRepositoryProvider;

  public MakeUserPremiumUseCase_Factory(
      Provider<InternalBackstageHtmlRepository> internalBackstageHtmlRepositoryProvider) {
    this.internalBackstageHtmlRepositoryProvider = internalBackstageHtmlRepositoryProvider;
  }

  @Override
  public MakeUserPremiumUseCase get() {
    return newInstance(internalBackstageHtmlRepositoryProvider.get());
  }

  /**
   * Wraps the given provider in a new factory on each call, with no caching.
   */
  public static MakeUserPremiumUseCase_Factory create(
      Provider<InternalBackstageHtmlRepository> internalBackstageHtmlRepositoryProvider) {
    return new MakeUserPremiumUseCase_Factory(internalBackstageHtmlRepositoryProvider);
  }

  public static MakeUserPremiumUseCase newInstance(
      InternalBackstageHtmlRepository internalBackstageHtmlRepository) {
    return new MakeUserPremiumUseCase(internalBackstageHtmlRepository);
  }
}
