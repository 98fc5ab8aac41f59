/*
 * Dagger factory for GetAddressFromPositionUseCase: it holds a provider for the location settings
 * repository and, on each get(), pulls a repository from it and builds a new use case around it.
 */
package de.bravivan.searchsettings.location.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetAddressFromPositionUseCase_Factory implements Factory<GetAddressFromPositionUseCase> {
  private final Provider<LocationSettingsRepository> locationSettingsRepositoryProvider;

  public GetAddressFromPositionUseCase_Factory(
      Provider<LocationSettingsRepository> locationSettingsRepositoryProvider) {
    this.locationSettingsRepositoryProvider = locationSettingsRepositoryProvider;
  }

  @Override
  public GetAddressFromPositionUseCase get() {
    // The repository is fetched anew on each call, so whether use cases share one depends on how
    // that provider is scoped.
    return newInstance(locationSettingsRepositoryProvider.get());
  }

  public static GetAddressFromPositionUseCase_Factory create(
      Provider<LocationSettingsRepository> locationSettingsRepositoryProvider) {
    return new GetAddressFromPositionUseCase_Factory(locationSettingsRepositoryProvider);
  }

  public static GetAddressFromPositionUseCase newInstance(
      LocationSettingsRepository locationSettingsRepository) {
    return new GetAddressFromPositionUseCase(locationSettingsRepository);
  }
}
