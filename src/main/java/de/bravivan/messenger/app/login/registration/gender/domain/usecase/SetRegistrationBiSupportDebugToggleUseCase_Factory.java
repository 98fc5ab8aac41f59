/*
 * This Dagger factory builds the setter use case for the debug toggle from a repository provider,
 * in the same shape as the getter factory. It can be used either as an injected factory or through
 * its static helpers.
 */
package de.bravivan.messenger.app.login.registration.gender.domain.usecase;

import dagger.internal.Factory;

import dagger.internal.Provider;

import pc.RegistrationBiSupportDebugToggleRepository;

public final class SetRegistrationBiSupportDebugToggleUseCase_Factory implements Factory<SetRegistrationBiSupportDebugToggleUseCase> {
  private final Provider<RegistrationBiSupportDebugToggleRepository> registrationBiSupportDebugToggleRepositoryProvider;

  public SetRegistrationBiSupportDebugToggleUseCase_Factory(
      Provider<RegistrationBiSupportDebugToggleRepository> registrationBiSupportDebugToggleRepositoryProvider) {
    this.registrationBiSupportDebugToggleRepositoryProvider = registrationBiSupportDebugToggleRepositoryProvider;
  }

  @Override
  public SetRegistrationBiSupportDebugToggleUseCase get() {
    // The provider is read on every call, and each call returns a new use case instance.
    return newInstance(registrationBiSupportDebugToggleRepositoryProvider.get());
  }

  public static SetRegistrationBiSupportDebugToggleUseCase_Factory create(
      Provider<RegistrationBiSupportDebugToggleRepository> registrationBiSupportDebugToggleRepositoryProvider) {
    return new SetRegistrationBiSupportDebugToggleUseCase_Factory(registrationBiSupportDebugToggleRepositoryProvider);
  }

  /**
   * This lets code that already holds a repository build the use case without going through a
   * provider.
   */
  public static SetRegistrationBiSupportDebugToggleUseCase newInstance(
      RegistrationBiSupportDebugToggleRepository registrationBiSupportDebugToggleRepository) {
    return new SetRegistrationBiSupportDebugToggleUseCase(registrationBiSupportDebugToggleRepository);
  }
}
