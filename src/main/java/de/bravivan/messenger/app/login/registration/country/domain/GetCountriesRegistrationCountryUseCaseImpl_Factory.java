/*
 * Supplies GetCountriesRegistrationCountryUseCaseImpl for Dagger from a SignUpCountriesRepository
 * provider. That repository type comes from this same package, unlike the SignUpCountryRepository
 * used by the sibling factories. The provider is queried once per get call, and its result is
 * handed to the use case constructor.
 */
package de.bravivan.messenger.app.login.registration.country.domain;

import dagger.internal.Factory;

import dagger.internal.Provider;

public final class GetCountriesRegistrationCountryUseCaseImpl_Factory implements Factory<GetCountriesRegistrationCountryUseCaseImpl> {
  private final Provider<SignUpCountriesRepository> countriesRepositoryProvider;

  public GetCountriesRegistrationCountryUseCaseImpl_Factory(
      Provider<SignUpCountriesRepository> countriesRepositoryProvider) {
    this.countriesRepositoryProvider = countriesRepositoryProvider;
  }

  public static GetCountriesRegistrationCountryUseCaseImpl_Factory create(
      Provider<SignUpCountriesRepository> countriesRepositoryProvider) {
    return new GetCountriesRegistrationCountryUseCaseImpl_Factory(countriesRepositoryProvider);
  }

  public static GetCountriesRegistrationCountryUseCaseImpl newInstance(
      SignUpCountriesRepository countriesRepository) {
    return new GetCountriesRegistrationCountryUseCaseImpl(countriesRepository);
  }

  @Override
  public GetCountriesRegistrationCountryUseCaseImpl get() {
    // Returns a fresh use case on every call, while repository sharing is decided by the
    // provider's scope.
    return newInstance(countriesRepositoryProvider.get());
  }
}
