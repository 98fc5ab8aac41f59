/*
 * Supplies ValidateValdeToUseCaseImpl objects, each built around a LocationSettingsRepository that
 * is taken from the stored provider whenever get() runs.
 */
package de.bravivan.searchsettings.location.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ValidateValdeToUseCaseImpl_Factory implements Factory<ValidateValdeToUseCaseImpl> {
  private final Provider<LocationSettingsRepository> locationSettingsRepositoryProvider;

  public ValidateValdeToUseCaseImpl_Factory(
      Provider<LocationSettingsRepository> locationSettingsRepositoryProvider) {
    this.locationSettingsRepositoryProvider = locationSettingsRepositoryProvider;
  }

  @Override
  public ValidateValdeToUseCaseImpl get() {
    return newInstance(locationSettingsRepositoryProvider.get());
  }

  /**
   * Only stores the provider; the repository is not requested until get() runs.
   */
  public static ValidateValdeToUseCaseImpl_Factory create(
      Provider<LocationSettingsRepository> locationSettingsRepositoryProvider) {
    return new ValidateValdeToUseCaseImpl_Factory(locationSettingsRepositoryProvider);
  }

  /**
   * Static path that builds the use case from a repository directly, without a provider.
   */
  public static ValidateValdeToUseCaseImpl newInstance(
      LocationSettingsRepository locationSettingsRepository) {
    return new ValidateValdeToUseCaseImpl(locationSettingsRepository);
  }
}
