/*
 * Creates ShouldHidePremiumBannerForEvreTraUseCase objects for Dagger from a single
 * IsRegistrationFeaturedProfileBlurredPictureEnabledUseCase dependency. The provider is stored at
 * construction and queried only in get, so the dependency is fetched once for each use case
 * produced.
 */
package de.bravivan.matchprofile.domain.usecase;

import de.bravivan.contract.syvalio.domain.usecase.IsRegistrationFeaturedProfileBlurredPictureEnabledUseCase;

import dagger.internal.Factory;

import dagger.internal.Provider;

public final class ShouldHidePremiumBannerForEvreTraUseCase_Factory implements Factory<ShouldHidePremiumBannerForEvreTraUseCase> {
  private final Provider<IsRegistrationFeaturedProfileBlurredPictureEnabledUseCase> isRegistrationFeaturedProfileBlurredPictureEnabledProvider;

  public ShouldHidePremiumBannerForEvreTraUseCase_Factory(
      Provider<IsRegistrationFeaturedProfileBlurredPictureEnabledUseCase> isRegistrationFeaturedProfileBlurredPictureEnabledProvider) {
    this.isRegistrationFeaturedProfileBlurredPictureEnabledProvider = isRegistrationFeaturedProfileBlurredPictureEnabledProvider;
  }

  public static ShouldHidePremiumBannerForEvreTraUseCase_Factory create(
      Provider<IsRegistrationFeaturedProfileBlurredPictureEnabledUseCase> isRegistrationFeaturedProfileBlurredPictureEnabledProvider) {
    return new ShouldHidePremiumBannerForEvreTraUseCase_Factory(isRegistrationFeaturedProfileBlurredPictureEnabledProvider);
  }

  /**
   * Plain constructor call kept static so the use case can be built without any Provider when the
   * dependency is already at hand.
   */
  public static ShouldHidePremiumBannerForEvreTraUseCase newInstance(
      IsRegistrationFeaturedProfileBlurredPictureEnabledUseCase isRegistrationFeaturedProfileBlurredPictureEnabledUseCase) {
    return new ShouldHidePremiumBannerForEvreTraUseCase(isRegistrationFeaturedProfileBlurredPictureEnabledUseCase);
  }

  @Override
  public ShouldHidePremiumBannerForEvreTraUseCase get() {
    // A new use case is returned on every call, and no caching happens in this factory.
    return newInstance(isRegistrationFeaturedProfileBlurredPictureEnabledProvider.get());
  }
}
