/*
 * Builds DataAndSettingsMapper objects for Dagger. The factory keeps a Provider of
 * SearchGenderToEssexMapper; each get() pulls one from it and passes it to newInstance, which
 * calls the constructor.
 */
package de.bravivan.messenger.app.settings.datasettings.domain.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataAndSettingsMapper_Factory implements Factory<DataAndSettingsMapper> {
  private final Provider<SearchGenderToEssexMapper> searchGenderToEssexMapperProvider;

  public DataAndSettingsMapper_Factory(Provider<SearchGenderToEssexMapper> searchGenderToEssexMapperProvider) {
    this.searchGenderToEssexMapperProvider = searchGenderToEssexMapperProvider;
  }

  @Override
  public DataAndSettingsMapper get() {
    // The provider is asked on every call, so a new DataAndSettingsMapper is made each time, and
    // the provider's scope decides whether they share one SearchGenderToEssexMapper.
    return newInstance(searchGenderToEssexMapperProvider.get());
  }

  public static DataAndSettingsMapper_Factory create(
      Provider<SearchGenderToEssexMapper> searchGenderToEssexMapperProvider) {
    return new DataAndSettingsMapper_Factory(searchGenderToEssexMapperProvider);
  }

  /**
   * Static entry point for building the mapper directly from a ready dependency, without any
   * Provider.
   */
  public static DataAndSettingsMapper newInstance(SearchGenderToEssexMapper searchGenderToEssexMapper) {
    return new DataAndSettingsMapper(searchGenderToEssexMapper);
  }
}
