/*
 * Constructs SignUpWithEmailUseCase objects for Dagger from three dependencies: a
 * RegistrationRepository, the email response tracker and a PromotionCodeProvider. Each dependency
 * sits behind its own Provider field. get() resolves all three and forwards them to newInstance,
 * which calls the use case constructor. Nothing is cached here, so every get() yields a fresh use
 * case.
 */
package de.bravivan.authentication.registration.email.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.authentication.registration.common.domain.RegistrationRepository;
import de.bravivan.authentication.registration.email.domain.tracking.RegistrationWithEmailResponseTracker;
import de.bravivan.contract.tracking.adjust.domain.PromotionCodeProvider;

public final class SignUpWithEmailUseCase_Factory implements Factory<SignUpWithEmailUseCase> {
  private final Provider<RegistrationRepository> registrationRepositoryProvider;

  /**
   * The tracker held here is the type that RegistrationWithEmailResponseTracker_Factory builds.
   */
  private final Provider<RegistrationWithEmailResponseTracker> registrationWithEmailResponseTrackerProvider;

  private final Provider<PromotionCodeProvider> promotionCodeProvider;

  public SignUpWithEmailUseCase_Factory(
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<RegistrationWithEmailResponseTracker> registrationWithEmailResponseTrackerProvider,
      Provider<PromotionCodeProvider> promotionCodeProvider) {
    this.registrationRepositoryProvider = registrationRepositoryProvider;
    this.registrationWithEmailResponseTrackerProvider = registrationWithEmailResponseTrackerProvider;
    this.promotionCodeProvider = promotionCodeProvider;
  }

  @Override
  public SignUpWithEmailUseCase get() {
    // Providers are asked in the order repository, tracker, promotion code, following Java's
    // left-to-right argument evaluation. A null provider field throws NullPointerException here,
    // not when the factory is constructed.
    return newInstance(registrationRepositoryProvider.get(), registrationWithEmailResponseTrackerProvider.get(), promotionCodeProvider.get());
  }

  public static SignUpWithEmailUseCase_Factory create(
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<RegistrationWithEmailResponseTracker> registrationWithEmailResponseTrackerProvider,
      Provider<PromotionCodeProvider> promotionCodeProvider) {
    return new SignUpWithEmailUseCase_Factory(registrationRepositoryProvider, registrationWithEmailResponseTrackerProvider, promotionCodeProvider);
  }

  public static SignUpWithEmailUseCase newInstance(RegistrationRepository registrationRepository,
      RegistrationWithEmailResponseTracker registrationWithEmailResponseTracker,
      PromotionCodeProvider promotionCodeProvider) {
    return new SignUpWithEmailUseCase(registrationRepository, registrationWithEmailResponseTracker, promotionCodeProvider);
  }
}
