/*
 * Builds OnboardingFeaturesLocalDataSource from a PreferenceStore and an
 * OnboardingFeaturesToLocalKeyMapper. get() resolves the store first, then the mapper, and
 * newInstance passes both to the constructor in that order.
 */
package app.factory.onboarding;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.onboardingfeatures.domain.mapper.OnboardingFeaturesToLocalKeyMapper;

import app.preferences.PreferenceStore;

public final class OnboardingFeaturesFactory implements Factory<OnboardingFeaturesLocalDataSource> {
  private final Provider<PreferenceStore> preferenceStoreProvider;

  /**
   * Supplies the OnboardingFeaturesToLocalKeyMapper handed to the data source alongside the store.
   */
  private final Provider<OnboardingFeaturesToLocalKeyMapper> mapperProvider;

  public OnboardingFeaturesFactory(Provider<PreferenceStore> preferenceStoreProvider,
      Provider<OnboardingFeaturesToLocalKeyMapper> mapperProvider) {
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public OnboardingFeaturesLocalDataSource get() {
    // Both providers are queried on every call, so each call yields a separate data source object
    // even if the store itself is shared.
    return newInstance(preferenceStoreProvider.get(), mapperProvider.get());
  }

  public static OnboardingFeaturesFactory create(Provider<PreferenceStore> preferenceStoreProvider,
      Provider<OnboardingFeaturesToLocalKeyMapper> mapperProvider) {
    return new OnboardingFeaturesFactory(preferenceStoreProvider, mapperProvider);
  }

  public static OnboardingFeaturesLocalDataSource newInstance(PreferenceStore preferenceStore,
      OnboardingFeaturesToLocalKeyMapper mapper) {
    return new OnboardingFeaturesLocalDataSource(preferenceStore, mapper);
  }
}
