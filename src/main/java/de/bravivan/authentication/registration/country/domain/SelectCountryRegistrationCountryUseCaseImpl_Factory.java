/*
 * Supplies SelectCountryRegistrationCountryUseCaseImpl objects to Dagger, taking a
 * SignUpCountryRepository from the stored provider on each get() and passing it to the constructor
 * via newInstance.
 */
package de.bravivan.authentication.registration.country.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SelectCountryRegistrationCountryUseCaseImpl_Factory implements Factory<SelectCountryRegistrationCountryUseCaseImpl> {
  private final Provider<SignUpCountryRepository> signUpCountryRepositoryProvider;

  public SelectCountryRegistrationCountryUseCaseImpl_Factory(
      Provider<SignUpCountryRepository> signUpCountryRepositoryProvider) {
    this.signUpCountryRepositoryProvider = signUpCountryRepositoryProvider;
  }

  @Override
  public SelectCountryRegistrationCountryUseCaseImpl get() {
    // Each call constructs a new use case. Whether it shares a repository with the
    // selected-country and valid-for-selection use cases depends on the provider's binding.
    return newInstance(signUpCountryRepositoryProvider.get());
  }

  /**
   * There is no caching here: each create() returns a separate factory.
   */
  public static SelectCountryRegistrationCountryUseCaseImpl_Factory create(
      Provider<SignUpCountryRepository> signUpCountryRepositoryProvider) {
    return new SelectCountryRegistrationCountryUseCaseImpl_Factory(signUpCountryRepositoryProvider);
  }

  public static SelectCountryRegistrationCountryUseCaseImpl newInstance(
      SignUpCountryRepository signUpCountryRepository) {
    return new SelectCountryRegistrationCountryUseCaseImpl(signUpCountryRepository);
  }
}
