/*
 * Dagger factory that builds IsRegistrationFeaturedProfileBlurredPictureEnabledUseCaseImpl from a
 * single IsFeatureEnabledUseCase, which it takes from the stored provider on each get() call.
 */
package de.bravivan.syvalio.domain.usecase;

import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase;

import dagger.internal.Factory;

import dagger.internal.Provider;

public final class IsRegistrationFeaturedProfileBlurredPictureEnabledUseCaseImpl_Factory implements Factory<IsRegistrationFeaturedProfileBlurredPictureEnabledUseCaseImpl> {
  private final Provider<IsFeatureEnabledUseCase> isFeatureEnabledProvider;

  public IsRegistrationFeaturedProfileBlurredPictureEnabledUseCaseImpl_Factory(
      Provider<IsFeatureEnabledUseCase> isFeatureEnabledProvider) {
    this.isFeatureEnabledProvider = isFeatureEnabledProvider;
  }

  @Override
  public IsRegistrationFeaturedProfileBlurredPictureEnabledUseCaseImpl get() {
    // The feature check is fetched when get() runs, not when the factory is built, and every call
    // returns a new use case object.
    return newInstance(isFeatureEnabledProvider.get());
  }

  public static IsRegistrationFeaturedProfileBlurredPictureEnabledUseCaseImpl_Factory create(
      Provider<IsFeatureEnabledUseCase> isFeatureEnabledProvider) {
    return new IsRegistrationFeaturedProfileBlurredPictureEnabledUseCaseImpl_Factory(isFeatureEnabledProvider);
  }

  /**
   * Used by get(), and callable directly when an IsFeatureEnabledUseCase is already at hand.
   */
  public static IsRegistrationFeaturedProfileBlurredPictureEnabledUseCaseImpl newInstance(
      IsFeatureEnabledUseCase isFeatureEnabledUseCase) {
    return new IsRegistrationFeaturedProfileBlurredPictureEnabledUseCaseImpl(isFeatureEnabledUseCase);
  }
}
