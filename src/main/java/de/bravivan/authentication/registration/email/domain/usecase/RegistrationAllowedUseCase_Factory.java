/*
 * Supplies RegistrationAllowedUseCase instances to Dagger. It resolves a RegistrationRepository
 * and a TrackEventUseCase from two stored providers and hands both to the use case's constructor.
 * The factory keeps no instance of its own, so each get() call produces a new use case.
 */
package de.bravivan.authentication.registration.email.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.authentication.registration.common.domain.RegistrationRepository;
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;

public final class RegistrationAllowedUseCase_Factory implements Factory<RegistrationAllowedUseCase> {
  private final Provider<RegistrationRepository> registrationRepositoryProvider;

  private final Provider<TrackEventUseCase> trackEventUseCaseProvider;

  public RegistrationAllowedUseCase_Factory(
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<TrackEventUseCase> trackEventUseCaseProvider) {
    this.registrationRepositoryProvider = registrationRepositoryProvider;
    this.trackEventUseCaseProvider = trackEventUseCaseProvider;
  }

  @Override
  public RegistrationAllowedUseCase get() {
    // Java evaluates arguments left to right, so the repository provider is always queried before
    // the tracking provider.
    return newInstance(registrationRepositoryProvider.get(), trackEventUseCaseProvider.get());
  }

  public static RegistrationAllowedUseCase_Factory create(
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<TrackEventUseCase> trackEventUseCaseProvider) {
    return new RegistrationAllowedUseCase_Factory(registrationRepositoryProvider, trackEventUseCaseProvider);
  }

  /**
   * The argument order mirrors the RegistrationAllowedUseCase constructor: repository first, then
   * the tracking use case.
   */
  public static RegistrationAllowedUseCase newInstance(RegistrationRepository registrationRepository,
      TrackEventUseCase trackEventUseCase) {
    return new RegistrationAllowedUseCase(registrationRepository, trackEventUseCase);
  }
}
