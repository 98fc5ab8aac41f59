/*
 * Dagger factory that holds one provider for each of the four dependencies of
 * FormatDistanceUseCase. get pulls a value from every provider and passes them, in constructor
 * order, to newInstance, which calls the constructor. create is the static way to build the
 * factory from providers. newInstance also lets code that already has the dependencies build the
 * use case without providers.
 */
package de.bravivan.messenger.app.searchsettings.model;

import dagger.internal.Factory;

import distance.DistanceConverter;

import dagger.internal.Provider;

import usersettings.UserSettingsRepository;

import de.bravivan.contract.translation.domain.Translator;

public final class FormatDistanceUseCase_Factory implements Factory<FormatDistanceUseCase> {
  /**
   * The four providers are kept unresolved and read only when get is called, not when the factory
   * is built.
   */
  private final Provider<DistanceConverter> distanceConverterProvider;

  private final Provider<SearchOptionsRepository> searchOptionsRepositoryProvider;

  private final Provider<UserSettingsRepository> userSettingsRepositoryProvider;

  private final Provider<Translator> translatorProvider;

  public FormatDistanceUseCase_Factory(Provider<DistanceConverter> distanceConverterProvider,
      Provider<SearchOptionsRepository> searchOptionsRepositoryProvider,
      Provider<UserSettingsRepository> userSettingsRepositoryProvider, Provider<Translator> translatorProvider) {
    this.distanceConverterProvider = distanceConverterProvider;
    this.searchOptionsRepositoryProvider = searchOptionsRepositoryProvider;
    this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
    this.translatorProvider = translatorProvider;
  }

  @Override
  public FormatDistanceUseCase get() {
    // This factory keeps no instance, so every call builds a new use case from fresh provider
    // values. The argument order must match the FormatDistanceUseCase constructor.
    return newInstance(distanceConverterProvider.get(), searchOptionsRepositoryProvider.get(), userSettingsRepositoryProvider.get(), translatorProvider.get());
  }

  public static FormatDistanceUseCase_Factory create(
      Provider<DistanceConverter> distanceConverterProvider,
      Provider<SearchOptionsRepository> searchOptionsRepositoryProvider,
      Provider<UserSettingsRepository> userSettingsRepositoryProvider, Provider<Translator> translatorProvider) {
    // Passes the providers through to the constructor unchanged.
    return new FormatDistanceUseCase_Factory(distanceConverterProvider, searchOptionsRepositoryProvider, userSettingsRepositoryProvider, translatorProvider);
  }

  public static FormatDistanceUseCase newInstance(DistanceConverter distanceConverter,
      SearchOptionsRepository searchOptionsRepository, UserSettingsRepository userSettingsRepository,
      Translator translator) {
    return new FormatDistanceUseCase(distanceConverter, searchOptionsRepository, userSettingsRepository, translator);
  }
}
