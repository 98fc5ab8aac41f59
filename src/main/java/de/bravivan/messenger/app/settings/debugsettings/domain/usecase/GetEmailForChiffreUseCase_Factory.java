/*
 * Builds GetEmailForChiffreUseCase objects for Dagger from an InternalBackstageHtmlRepository, the
 * same dependency that GrantUnlocksUseCase and MakeUserPremiumUseCase take. get() resolves the
 * stored provider and passes the repository to newInstance.
 */
package de.bravivan.messenger.app.settings.debugsettings.domain.usecase;

import backstage.InternalBackstageHtmlRepository;

import dagger.internal.Factory;

import dagger.internal.Provider;

public final class GetEmailForChiffreUseCase_Factory implements Factory<GetEmailForChiffreUseCase> {
  /**
   * Resolved per get(), so the use case receives whatever repository the provider returns at that
   * time.
   */
  private final Provider<InternalBackstageHtmlRepository> internalBackstageHtmlRepositoryProvider;

  public GetEmailForChiffreUseCase_Factory(
      Provider<InternalBackstageHtmlRepository> internalBackstageHtmlRepositoryProvider) {
    this.internalBackstageHtmlRepositoryProvider = internalBackstageHtmlRepositoryProvider;
  }

  @Override
  public GetEmailForChiffreUseCase get() {
    return newInstance(internalBackstageHtmlRepositoryProvider.get());
  }

  /**
   * A new factory for each call, wrapping the given provider unchanged.
   */
  public static GetEmailForChiffreUseCase_Factory create(
      Provider<InternalBackstageHtmlRepository> internalBackstageHtmlRepositoryProvider) {
    return new GetEmailForChiffreUseCase_Factory(internalBackstageHtmlRepositoryProvider);
  }

  public static GetEmailForChiffreUseCase newInstance(
      InternalBackstageHtmlRepository internalBackstageHtmlRepository) {
    return new GetEmailForChiffreUseCase(internalBackstageHtmlRepository);
  }
}
