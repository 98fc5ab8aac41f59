/*
 * Supplies IsValidForSelectionRegistrationCountryUseCaseImpl objects to Dagger, pulling a
 * SignUpCountryRepository from the stored provider whenever get() runs and handing it to the
 * constructor through newInstance.
 */
package de.bravivan.authentication.registration.country.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IsValidForSelectionRegistrationCountryUseCaseImpl_Factory implements Factory<IsValidForSelectionRegistrationCountryUseCaseImpl> {
  private final Provider<SignUpCountryRepository> signUpCountryRepositoryProvider;

  public IsValidForSelectionRegistrationCountryUseCaseImpl_Factory(
      Provider<SignUpCountryRepository> signUpCountryRepositoryProvider) {
    this.signUpCountryRepositoryProvider = signUpCountryRepositoryProvider;
  }

  @Override
  public IsValidForSelectionRegistrationCountryUseCaseImpl get() {
    // The repository is looked up per call, so the factory can be created before the provider is
    // able to supply a value.
    return newInstance(signUpCountryRepositoryProvider.get());
  }

  public static IsValidForSelectionRegistrationCountryUseCaseImpl_Factory create(
      Provider<SignUpCountryRepository> signUpCountryRepositoryProvider) {
    return new IsValidForSelectionRegistrationCountryUseCaseImpl_Factory(signUpCountryRepositoryProvider);
  }

  /**
   * Direct construction path that skips the provider entirely.
   */
  public static IsValidForSelectionRegistrationCountryUseCaseImpl newInstance(
      SignUpCountryRepository signUpCountryRepository) {
    return new IsValidForSelectionRegistrationCountryUseCaseImpl(signUpCountryRepository);
  }
}
