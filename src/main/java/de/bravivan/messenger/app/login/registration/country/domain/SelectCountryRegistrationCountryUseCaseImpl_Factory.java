/*
 * Supplies SelectCountryRegistrationCountryUseCaseImpl for Dagger. It holds one
 * SignUpCountryRepository provider, reads it each time get runs and passes the value to the use
 * case constructor.
 */
package de.bravivan.messenger.app.login.registration.country.domain;

import de.bravivan.authentication.registration.country.domain.SignUpCountryRepository;

import dagger.internal.Factory;

import dagger.internal.Provider;

public final class SelectCountryRegistrationCountryUseCaseImpl_Factory implements Factory<SelectCountryRegistrationCountryUseCaseImpl> {
  private final Provider<SignUpCountryRepository> signUpCountryRepositoryProvider;

  public SelectCountryRegistrationCountryUseCaseImpl_Factory(
      Provider<SignUpCountryRepository> signUpCountryRepositoryProvider) {
    this.signUpCountryRepositoryProvider = signUpCountryRepositoryProvider;
  }

  public static SelectCountryRegistrationCountryUseCaseImpl_Factory create(
      Provider<SignUpCountryRepository> signUpCountryRepositoryProvider) {
    return new SelectCountryRegistrationCountryUseCaseImpl_Factory(signUpCountryRepositoryProvider);
  }

  /**
   * Direct builder for when the repository is already available; it consults no provider.
   */
  public static SelectCountryRegistrationCountryUseCaseImpl newInstance(
      SignUpCountryRepository signUpCountryRepository) {
    return new SelectCountryRegistrationCountryUseCaseImpl(signUpCountryRepository);
  }

  @Override
  public SelectCountryRegistrationCountryUseCaseImpl get() {
    // No caching here: every call constructs a new use case around whatever repository the
    // provider returns.
    return newInstance(signUpCountryRepositoryProvider.get());
  }
}
