/*
 * This Dagger factory builds the getter use case for the debug toggle from a repository provider.
 * The static create and newInstance methods let injection code either hold a factory or construct
 * the use case directly.
 */
package de.bravivan.messenger.app.login.registration.gender.domain.usecase;

import dagger.internal.Factory;

import dagger.internal.Provider;

import pc.RegistrationBiSupportDebugToggleRepository;

public final class GetRegistrationBiSupportDebugToggleUseCaseImpl_Factory implements Factory<GetRegistrationBiSupportDebugToggleUseCaseImpl> {
  private final Provider<RegistrationBiSupportDebugToggleRepository> registrationBiSupportDebugToggleRepositoryProvider;

  public GetRegistrationBiSupportDebugToggleUseCaseImpl_Factory(
      Provider<RegistrationBiSupportDebugToggleRepository> registrationBiSupportDebugToggleRepositoryProvider) {
    this.registrationBiSupportDebugToggleRepositoryProvider = registrationBiSupportDebugToggleRepositoryProvider;
  }

  @Override
  public GetRegistrationBiSupportDebugToggleUseCaseImpl get() {
    // Each call asks the provider again, so whether instances are shared depends on how that
    // provider is scoped.
    return newInstance(registrationBiSupportDebugToggleRepositoryProvider.get());
  }

  public static GetRegistrationBiSupportDebugToggleUseCaseImpl_Factory create(
      Provider<RegistrationBiSupportDebugToggleRepository> registrationBiSupportDebugToggleRepositoryProvider) {
    return new GetRegistrationBiSupportDebugToggleUseCaseImpl_Factory(registrationBiSupportDebugToggleRepositoryProvider);
  }

  /**
   * This constructs the use case directly with a repository that the caller supplies, bypassing
   * any provider.
   */
  public static GetRegistrationBiSupportDebugToggleUseCaseImpl newInstance(
      RegistrationBiSupportDebugToggleRepository registrationBiSupportDebugToggleRepository) {
    return new GetRegistrationBiSupportDebugToggleUseCaseImpl(registrationBiSupportDebugToggleRepository);
  }
}
