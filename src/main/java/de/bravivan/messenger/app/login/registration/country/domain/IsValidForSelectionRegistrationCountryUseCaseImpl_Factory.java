/*
 * Produces IsValidForSelectionRegistrationCountryUseCaseImpl for Dagger from a
 * SignUpCountryRepository provider. It resolves the repository only when get is called and passes
 * it to the constructor through newInstance.
 */
package de.bravivan.messenger.app.login.registration.country.domain;

import de.bravivan.authentication.registration.country.domain.SignUpCountryRepository;

import dagger.internal.Factory;

import dagger.internal.Provider;

public final class IsValidForSelectionRegistrationCountryUseCaseImpl_Factory implements Factory<IsValidForSelectionRegistrationCountryUseCaseImpl> {
  private final Provider<SignUpCountryRepository> signUpCountryRepositoryProvider;

  public IsValidForSelectionRegistrationCountryUseCaseImpl_Factory(
      Provider<SignUpCountryRepository> signUpCountryRepositoryProvider) {
    this.signUpCountryRepositoryProvider = signUpCountryRepositoryProvider;
  }

  /**
   * Wraps the provider without calling it, so creating the factory neither creates nor fetches the
   * repository.
   */
  public static IsValidForSelectionRegistrationCountryUseCaseImpl_Factory create(
      Provider<SignUpCountryRepository> signUpCountryRepositoryProvider) {
    return new IsValidForSelectionRegistrationCountryUseCaseImpl_Factory(signUpCountryRepositoryProvider);
  }

  public static IsValidForSelectionRegistrationCountryUseCaseImpl newInstance(
      SignUpCountryRepository signUpCountryRepository) {
    return new IsValidForSelectionRegistrationCountryUseCaseImpl(signUpCountryRepository);
  }

  @Override
  public IsValidForSelectionRegistrationCountryUseCaseImpl get() {
    // Each call yields a new use case, and whether it shares a repository with others depends on
    // the provider.
    return newInstance(signUpCountryRepositoryProvider.get());
  }
}
