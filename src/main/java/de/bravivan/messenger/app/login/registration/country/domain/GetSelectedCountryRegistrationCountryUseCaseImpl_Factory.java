/*
 * Creates GetSelectedCountryRegistrationCountryUseCaseImpl objects for Dagger, fed by a
 * SignUpCountryRepository provider from the authentication package. The provider stays unresolved
 * until get, and its value then goes through newInstance to the constructor.
 */
package de.bravivan.messenger.app.login.registration.country.domain;

import de.bravivan.authentication.registration.country.domain.SignUpCountryRepository;

import dagger.internal.Factory;

import dagger.internal.Provider;

public final class GetSelectedCountryRegistrationCountryUseCaseImpl_Factory implements Factory<GetSelectedCountryRegistrationCountryUseCaseImpl> {
  private final Provider<SignUpCountryRepository> signUpCountryRepositoryProvider;

  public GetSelectedCountryRegistrationCountryUseCaseImpl_Factory(
      Provider<SignUpCountryRepository> signUpCountryRepositoryProvider) {
    this.signUpCountryRepositoryProvider = signUpCountryRepositoryProvider;
  }

  public static GetSelectedCountryRegistrationCountryUseCaseImpl_Factory create(
      Provider<SignUpCountryRepository> signUpCountryRepositoryProvider) {
    return new GetSelectedCountryRegistrationCountryUseCaseImpl_Factory(signUpCountryRepositoryProvider);
  }

  /**
   * Usable without Dagger when a SignUpCountryRepository is already at hand. Get uses it as well,
   * so this is the only place in the class that calls the constructor.
   */
  public static GetSelectedCountryRegistrationCountryUseCaseImpl newInstance(
      SignUpCountryRepository signUpCountryRepository) {
    return new GetSelectedCountryRegistrationCountryUseCaseImpl(signUpCountryRepository);
  }

  @Override
  public GetSelectedCountryRegistrationCountryUseCaseImpl get() {
    return newInstance(signUpCountryRepositoryProvider.get());
  }
}
