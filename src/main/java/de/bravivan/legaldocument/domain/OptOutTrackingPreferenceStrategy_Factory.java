/*
 * Supplies OptOutTrackingPreferenceStrategy objects for Dagger. A strategy is built from a config
 * converter and a use case that saves tracking preferences. The converter provider is usually
 * backed by OptOutTrackingConfigConverter_Factory, though any provider fits. Each get() asks both
 * providers again, so each call yields a new strategy.
 */
package de.bravivan.legaldocument.domain;

import de.bravivan.contract.tracking.privacysettings.domain.SaveTrackingPreferencesUseCase;

import dagger.internal.Factory;

import dagger.internal.Provider;

public final class OptOutTrackingPreferenceStrategy_Factory implements Factory<OptOutTrackingPreferenceStrategy> {
  /**
   * Held as a provider so the converter is fetched at get() time, not when the factory is built.
   */
  private final Provider<OptOutTrackingConfigConverter> optOutTrackingConfigConverterProvider;

  private final Provider<SaveTrackingPreferencesUseCase> saveTrackingPreferencesUseCaseProvider;

  public OptOutTrackingPreferenceStrategy_Factory(
      Provider<OptOutTrackingConfigConverter> optOutTrackingConfigConverterProvider,
      Provider<SaveTrackingPreferencesUseCase> saveTrackingPreferencesUseCaseProvider) {
    this.optOutTrackingConfigConverterProvider = optOutTrackingConfigConverterProvider;
    this.saveTrackingPreferencesUseCaseProvider = saveTrackingPreferencesUseCaseProvider;
  }

  @Override
  public OptOutTrackingPreferenceStrategy get() {
    // Converter first, then save use case, the same order as the constructor.
    return newInstance(optOutTrackingConfigConverterProvider.get(), saveTrackingPreferencesUseCaseProvider.get());
  }

  public static OptOutTrackingPreferenceStrategy_Factory create(
      Provider<OptOutTrackingConfigConverter> optOutTrackingConfigConverterProvider,
      Provider<SaveTrackingPreferencesUseCase> saveTrackingPreferencesUseCaseProvider) {
    return new OptOutTrackingPreferenceStrategy_Factory(optOutTrackingConfigConverterProvider, saveTrackingPreferencesUseCaseProvider);
  }

  /**
   * Builds without any provider, for callers that already hold both dependencies.
   */
  public static OptOutTrackingPreferenceStrategy newInstance(
      OptOutTrackingConfigConverter optOutTrackingConfigConverter,
      SaveTrackingPreferencesUseCase saveTrackingPreferencesUseCase) {
    return new OptOutTrackingPreferenceStrategy(optOutTrackingConfigConverter, saveTrackingPreferencesUseCase);
  }
}
