/*
 * Supplies GetCountriesRegistrationCountryUseCaseImpl objects to Dagger by fetching a
 * SignUpCountriesRepository from the stored provider on each get() and passing it to the
 * constructor through newInstance.
 */
package de.bravivan.authentication.registration.country.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetCountriesRegistrationCountryUseCaseImpl_Factory implements Factory<GetCountriesRegistrationCountryUseCaseImpl> {
  private final Provider<SignUpCountriesRepository> countriesRepositoryProvider;

  public GetCountriesRegistrationCountryUseCaseImpl_Factory(
      Provider<SignUpCountriesRepository> countriesRepositoryProvider) {
    this.countriesRepositoryProvider = countriesRepositoryProvider;
  }

  @Override
  public GetCountriesRegistrationCountryUseCaseImpl get() {
    // Each call does one provider lookup and builds one new use case. The factory holds no other
    // state.
    return newInstance(countriesRepositoryProvider.get());
  }

  public static GetCountriesRegistrationCountryUseCaseImpl_Factory create(
      Provider<SignUpCountriesRepository> countriesRepositoryProvider) {
    return new GetCountriesRegistrationCountryUseCaseImpl_Factory(countriesRepositoryProvider);
  }

  /**
   * Builds the use case directly from an already-resolved repository, without any provider.
   */
  public static GetCountriesRegistrationCountryUseCaseImpl newInstance(
      SignUpCountriesRepository countriesRepository) {
    return new GetCountriesRegistrationCountryUseCaseImpl(countriesRepository);
  }
}
