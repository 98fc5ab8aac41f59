/*
 * Builds ProfileCompletenessComponentsCollectionFactoryImpl objects for Dagger: get() asks the
 * stored provider for a Translator and passes it to the constructor, so each call yields a new
 * instance.
 */
package de.bravivan.dorsano.completeness.domain.factory;

import dagger.internal.Factory;

import de.bravivan.contract.translation.domain.Translator;

import dagger.internal.Provider;

public final class ProfileCompletenessComponentsCollectionFactoryImpl_Factory implements Factory<ProfileCompletenessComponentsCollectionFactoryImpl> {
  private final Provider<Translator> translatorProvider;

  public ProfileCompletenessComponentsCollectionFactoryImpl_Factory(
      Provider<Translator> translatorProvider) {
    this.translatorProvider = translatorProvider;
  }

  @Override
  public ProfileCompletenessComponentsCollectionFactoryImpl get() {
    // The Translator is requested per call; whether calls share one depends on the provider's
    // scope.
    return newInstance(translatorProvider.get());
  }

  public static ProfileCompletenessComponentsCollectionFactoryImpl_Factory create(
      Provider<Translator> translatorProvider) {
    return new ProfileCompletenessComponentsCollectionFactoryImpl_Factory(translatorProvider);
  }

  /**
   * Direct path for callers that already have a Translator, bypassing any provider.
   */
  public static ProfileCompletenessComponentsCollectionFactoryImpl newInstance(Translator translator) {
    return new ProfileCompletenessComponentsCollectionFactoryImpl(translator);
  }
}
