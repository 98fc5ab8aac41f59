/*
 * Builds SearchOptionsRepository instances for Dagger. It holds one Provider per constructor
 * dependency. Each get call pulls one value from every provider and passes them, in constructor
 * order, to newInstance. create wraps a set of providers in a factory, and newInstance builds a
 * repository from ready values without any providers.
 */
package de.bravivan.messenger.app.searchsettings.model;

import de.bravivan.app.core.view.MessengerApp;

import dagger.internal.Factory;

import de.bravivan.searchsettings.core.domain.GeoDataFormatter;

import local.SettingsFallbackLocalDataSource;
import settings.di.SettingsLocalDataSource;

import javax.inject.Provider;

import remote.SettingsRemoteDataSource;

import de.bravivan.contract.translation.domain.Translator;

import api.ApiCallsFactory;

/**
 * Nothing is cached here: every get call builds a new repository, so any sharing of one instance
 * has to come from the surrounding wiring.
 */
public final class SearchOptionsRepository_Factory implements Factory<SearchOptionsRepository> {
  /**
   * The providers are kept unresolved and are queried again on every get call.
   */
  private final Provider<ApiCallsFactory> apiCallsFactoryProvider;

  private final Provider<MessengerApp> messengerAppProvider;

  private final Provider<Translator> translatorProvider;

  private final Provider<GeoDataFormatter> geoDataFormatterProvider;

  private final Provider<SettingsFallbackLocalDataSource> settingsFallbackLocalDataSourceProvider;

  private final Provider<SettingsLocalDataSource> settingsLocalDataSourceProvider;

  private final Provider<SettingsRemoteDataSource> settingsRemoteDataSourceProvider;

  public SearchOptionsRepository_Factory(Provider<ApiCallsFactory> apiCallsFactoryProvider,
      Provider<MessengerApp> messengerAppProvider, Provider<Translator> translatorProvider,
      Provider<GeoDataFormatter> geoDataFormatterProvider,
      Provider<SettingsFallbackLocalDataSource> settingsFallbackLocalDataSourceProvider,
      Provider<SettingsLocalDataSource> settingsLocalDataSourceProvider,
      Provider<SettingsRemoteDataSource> settingsRemoteDataSourceProvider) {
    this.apiCallsFactoryProvider = apiCallsFactoryProvider;
    this.messengerAppProvider = messengerAppProvider;
    this.translatorProvider = translatorProvider;
    this.geoDataFormatterProvider = geoDataFormatterProvider;
    this.settingsFallbackLocalDataSourceProvider = settingsFallbackLocalDataSourceProvider;
    this.settingsLocalDataSourceProvider = settingsLocalDataSourceProvider;
    this.settingsRemoteDataSourceProvider = settingsRemoteDataSourceProvider;
  }

  @Override
  public SearchOptionsRepository get() {
    // The providers are read in the constructor's parameter order, so this call has to follow that
    // order if the constructor's parameters change.
    return newInstance(apiCallsFactoryProvider.get(), messengerAppProvider.get(),
        translatorProvider.get(), geoDataFormatterProvider.get(),
        settingsFallbackLocalDataSourceProvider.get(), settingsLocalDataSourceProvider.get(),
        settingsRemoteDataSourceProvider.get());
  }

  /**
   * Only wraps the given providers; nothing is resolved until get is called.
   */
  public static SearchOptionsRepository_Factory create(
      Provider<ApiCallsFactory> apiCallsFactoryProvider,
      Provider<MessengerApp> messengerAppProvider, Provider<Translator> translatorProvider,
      Provider<GeoDataFormatter> geoDataFormatterProvider,
      Provider<SettingsFallbackLocalDataSource> settingsFallbackLocalDataSourceProvider,
      Provider<SettingsLocalDataSource> settingsLocalDataSourceProvider,
      Provider<SettingsRemoteDataSource> settingsRemoteDataSourceProvider) {
    return new SearchOptionsRepository_Factory(apiCallsFactoryProvider, messengerAppProvider, translatorProvider, geoDataFormatterProvider, settingsFallbackLocalDataSourceProvider, settingsLocalDataSourceProvider, settingsRemoteDataSourceProvider);
  }

  /**
   * Calls the repository constructor directly with the given values.
   */
  public static SearchOptionsRepository newInstance(ApiCallsFactory apiCallsFactory,
      MessengerApp messengerApp, Translator translator, GeoDataFormatter geoDataFormatter,
      SettingsFallbackLocalDataSource settingsFallbackLocalDataSource,
      SettingsLocalDataSource settingsLocalDataSource,
      SettingsRemoteDataSource settingsRemoteDataSource) {
    return new SearchOptionsRepository(apiCallsFactory, messengerApp, translator, geoDataFormatter, settingsFallbackLocalDataSource, settingsLocalDataSource, settingsRemoteDataSource);
  }
}
