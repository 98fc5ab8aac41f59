/*
 * Builds IsRegistrationByPhoneEnabledImpl for Dagger. On each get call it resolves a
 * RegistrationByPhoneEnabledRepository from its provider and passes it to the constructor through
 * newInstance.
 */
package de.bravivan.expstudy.study.regbyphone.domain.usecase;

import dagger.internal.Factory;

import de.bravivan.expstudy.study.regbyphone.domain.repository.RegistrationByPhoneEnabledRepository;

import dagger.internal.Provider;

public final class IsRegistrationByPhoneEnabledImpl_Factory implements Factory<IsRegistrationByPhoneEnabledImpl> {
  private final Provider<RegistrationByPhoneEnabledRepository> registrationByPhoneEnabledRepositoryProvider;

  public IsRegistrationByPhoneEnabledImpl_Factory(
      Provider<RegistrationByPhoneEnabledRepository> registrationByPhoneEnabledRepositoryProvider) {
    this.registrationByPhoneEnabledRepositoryProvider = registrationByPhoneEnabledRepositoryProvider;
  }

  @Override
  public IsRegistrationByPhoneEnabledImpl get() {
    // Each call yields a new implementation object. Separate objects share one repository only if
    // the provider returns the same instance each time.
    return newInstance(registrationByPhoneEnabledRepositoryProvider.get());
  }

  public static IsRegistrationByPhoneEnabledImpl_Factory create(
      Provider<RegistrationByPhoneEnabledRepository> registrationByPhoneEnabledRepositoryProvider) {
    return new IsRegistrationByPhoneEnabledImpl_Factory(registrationByPhoneEnabledRepositoryProvider);
  }

  /**
   * Constructs the implementation straight from a repository that is already resolved, skipping
   * the provider.
   */
  public static IsRegistrationByPhoneEnabledImpl newInstance(
      RegistrationByPhoneEnabledRepository registrationByPhoneEnabledRepository) {
    return new IsRegistrationByPhoneEnabledImpl(registrationByPhoneEnabledRepository);
  }
}
