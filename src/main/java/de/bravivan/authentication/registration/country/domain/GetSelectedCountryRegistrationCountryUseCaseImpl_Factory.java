/*
 * Supplies GetSelectedCountryRegistrationCountryUseCaseImpl objects to Dagger, fetching a
 * SignUpCountryRepository from the stored provider on each get() and passing it to the constructor
 * via newInstance.
 */
package de.bravivan.authentication.registration.country.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetSelectedCountryRegistrationCountryUseCaseImpl_Factory implements Factory<GetSelectedCountryRegistrationCountryUseCaseImpl> {
  /**
   * The same SignUpCountryRepository type also feeds the select-country and valid-for-selection
   * use cases in this package, so all three share one repository if the provider is bound that
   * way.
   */
  private final Provider<SignUpCountryRepository> signUpCountryRepositoryProvider;

  public GetSelectedCountryRegistrationCountryUseCaseImpl_Factory(
      Provider<SignUpCountryRepository> signUpCountryRepositoryProvider) {
    this.signUpCountryRepositoryProvider = signUpCountryRepositoryProvider;
  }

  @Override
  public GetSelectedCountryRegistrationCountryUseCaseImpl get() {
    return newInstance(signUpCountryRepositoryProvider.get());
  }

  public static GetSelectedCountryRegistrationCountryUseCaseImpl_Factory create(
      Provider<SignUpCountryRepository> signUpCountryRepositoryProvider) {
    return new GetSelectedCountryRegistrationCountryUseCaseImpl_Factory(signUpCountryRepositoryProvider);
  }

  public static GetSelectedCountryRegistrationCountryUseCaseImpl newInstance(
      SignUpCountryRepository signUpCountryRepository) {
    return new GetSelectedCountryRegistrationCountryUseCaseImpl(signUpCountryRepository);
  }
}
