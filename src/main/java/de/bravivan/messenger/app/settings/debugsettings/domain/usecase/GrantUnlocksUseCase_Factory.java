/*
 * Builds GrantUnlocksUseCase objects for Dagger from an InternalBackstageHtmlRepository. The
 * constructor only stores the provider, and each get() resolves it and hands the repository to
 * newInstance.
 */
package de.bravivan.messenger.app.settings.debugsettings.domain.usecase;

import backstage.InternalBackstageHtmlRepository;

import dagger.internal.Factory;

import dagger.internal.Provider;

public final class GrantUnlocksUseCase_Factory implements Factory<GrantUnlocksUseCase> {
  /**
   * Not resolved in the constructor, so creating the factory does not touch the repository.
   */
  private final Provider<InternalBackstageHtmlRepository> internalBackstageHtmlRepositoryProvider;

  public GrantUnlocksUseCase_Factory(
      Provider<InternalBackstageHtmlRepository> internalBackstageHtmlRepositoryProvider) {
    this.internalBackstageHtmlRepositoryProvider = internalBackstageHtmlRepositoryProvider;
  }

  @Override
  public GrantUnlocksUseCase get() {
    return newInstance(internalBackstageHtmlRepositoryProvider.get());
  }

  public static GrantUnlocksUseCase_Factory create(
      Provider<InternalBackstageHtmlRepository> internalBackstageHtmlRepositoryProvider) {
    return new GrantUnlocksUseCase_Factory(internalBackstageHtmlRepositoryProvider);
  }

  /**
   * Static constructor call that skips the provider when a repository is already held.
   */
  public static GrantUnlocksUseCase newInstance(
      InternalBackstageHtmlRepository internalBackstageHtmlRepository) {
    return new GrantUnlocksUseCase(internalBackstageHtmlRepository);
  }
}
