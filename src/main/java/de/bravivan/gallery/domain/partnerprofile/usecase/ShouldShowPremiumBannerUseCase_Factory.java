/*
 * Supplies ShouldShowPremiumBannerUseCase objects to Dagger by pairing an AppConfiguration
 * provider with an IsUserPremiumMemberUseCase provider. Neither provider is touched at
 * construction time; get() resolves both, configuration first, and forwards them to newInstance.
 */
package de.bravivan.gallery.domain.partnerprofile.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.user.domain.IsUserPremiumMemberUseCase;
import de.bravivan.core.models.AppConfiguration;

/**
 * A provider-instance that creates a new {@link ShouldShowPremiumBannerUseCase}.
 */
public final class ShouldShowPremiumBannerUseCase_Factory implements Factory<ShouldShowPremiumBannerUseCase> {
  private final Provider<AppConfiguration> appConfigurationProvider;

  /**
   * Holds a provider of another use case rather than a plain value, so the banner use case is
   * composed with the premium-member check resolved at get() time.
   */
  private final Provider<IsUserPremiumMemberUseCase> isUserPremiumMemberUseCaseProvider;

  public ShouldShowPremiumBannerUseCase_Factory(
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<IsUserPremiumMemberUseCase> isUserPremiumMemberUseCaseProvider) {
    this.appConfigurationProvider = appConfigurationProvider;
    this.isUserPremiumMemberUseCaseProvider = isUserPremiumMemberUseCaseProvider;
  }

  public static ShouldShowPremiumBannerUseCase_Factory create(
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<IsUserPremiumMemberUseCase> isUserPremiumMemberUseCaseProvider) {
    return new ShouldShowPremiumBannerUseCase_Factory(appConfigurationProvider, isUserPremiumMemberUseCaseProvider);
  }

  /**
   * Argument order matches the constructor: configuration first, then the premium-member use case.
   */
  public static ShouldShowPremiumBannerUseCase newInstance(AppConfiguration appConfiguration,
      IsUserPremiumMemberUseCase isUserPremiumMemberUseCase) {
    return new ShouldShowPremiumBannerUseCase(appConfiguration, isUserPremiumMemberUseCase);
  }

  @Override
  public ShouldShowPremiumBannerUseCase get() {
    return newInstance(appConfigurationProvider.get(), isUserPremiumMemberUseCaseProvider.get());
  }
}
