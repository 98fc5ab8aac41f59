/*
 * Supplies GetAddressFromPostalAndCountryCodeUseCase instances to Dagger; the stored repository
 * provider is read at each get() call, and the static newInstance lets callers build the use case
 * from a repository they already hold.
 */
package de.bravivan.searchsettings.location.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetAddressFromPostalAndCountryCodeUseCase_Factory implements Factory<GetAddressFromPostalAndCountryCodeUseCase> {
  private final Provider<LocationSettingsRepository> locationSettingsRepositoryProvider;

  public GetAddressFromPostalAndCountryCodeUseCase_Factory(
      Provider<LocationSettingsRepository> locationSettingsRepositoryProvider) {
    this.locationSettingsRepositoryProvider = locationSettingsRepositoryProvider;
  }

  @Override
  public GetAddressFromPostalAndCountryCodeUseCase get() {
    // Nothing is cached here: two get() calls create two use case objects, though both may hold
    // the same repository if its provider is scoped.
    return newInstance(locationSettingsRepositoryProvider.get());
  }

  public static GetAddressFromPostalAndCountryCodeUseCase_Factory create(
      Provider<LocationSettingsRepository> locationSettingsRepositoryProvider) {
    return new GetAddressFromPostalAndCountryCodeUseCase_Factory(locationSettingsRepositoryProvider);
  }

  public static GetAddressFromPostalAndCountryCodeUseCase newInstance(
      LocationSettingsRepository locationSettingsRepository) {
    return new GetAddressFromPostalAndCountryCodeUseCase(locationSettingsRepository);
  }
}
