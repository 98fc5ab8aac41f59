/*
 * Constructs SignUpWithGoogleIdTokenUseCase objects for Dagger from a PromotionCodeProvider, a
 * RegistrationRepository and the Google response tracker. get() resolves the three stored
 * providers and forwards the results to newInstance, which calls the use case constructor. No
 * instance is kept, so each call yields a new use case. The parameters start with the promotion
 * code provider, unlike SignUpWithEmailUseCase_Factory, which puts the repository first.
 */
package de.bravivan.authentication.registration.zentevan.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.authentication.registration.common.domain.RegistrationRepository;
import de.bravivan.contract.tracking.adjust.domain.PromotionCodeProvider;

public final class SignUpWithGoogleIdTokenUseCase_Factory implements Factory<SignUpWithGoogleIdTokenUseCase> {
  private final Provider<PromotionCodeProvider> promotionCodeProvider;

  private final Provider<RegistrationRepository> registrationRepositoryProvider;

  /**
   * The tracker held here is the type that RegistrationWithGoogleResponseTracker_Factory builds.
   */
  private final Provider<RegistrationWithGoogleResponseTracker> registrationWithGoogleResponseTrackerProvider;

  public SignUpWithGoogleIdTokenUseCase_Factory(
      Provider<PromotionCodeProvider> promotionCodeProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<RegistrationWithGoogleResponseTracker> registrationWithGoogleResponseTrackerProvider) {
    this.promotionCodeProvider = promotionCodeProvider;
    this.registrationRepositoryProvider = registrationRepositoryProvider;
    this.registrationWithGoogleResponseTrackerProvider = registrationWithGoogleResponseTrackerProvider;
  }

  @Override
  public SignUpWithGoogleIdTokenUseCase get() {
    // Arguments are evaluated left to right, so the promotion code provider is queried first, then
    // the repository provider, then the tracker provider.
    return newInstance(promotionCodeProvider.get(), registrationRepositoryProvider.get(), registrationWithGoogleResponseTrackerProvider.get());
  }

  public static SignUpWithGoogleIdTokenUseCase_Factory create(
      Provider<PromotionCodeProvider> promotionCodeProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<RegistrationWithGoogleResponseTracker> registrationWithGoogleResponseTrackerProvider) {
    return new SignUpWithGoogleIdTokenUseCase_Factory(promotionCodeProvider, registrationRepositoryProvider, registrationWithGoogleResponseTrackerProvider);
  }

  /**
   * The parameter order follows the use case constructor. Because all three types differ, a
   * mismatch fails to compile rather than silently swapping dependencies.
   */
  public static SignUpWithGoogleIdTokenUseCase newInstance(
      PromotionCodeProvider promotionCodeProvider, RegistrationRepository registrationRepository,
      RegistrationWithGoogleResponseTracker registrationWithGoogleResponseTracker) {
    return new SignUpWithGoogleIdTokenUseCase(promotionCodeProvider, registrationRepository, registrationWithGoogleResponseTracker);
  }
}
