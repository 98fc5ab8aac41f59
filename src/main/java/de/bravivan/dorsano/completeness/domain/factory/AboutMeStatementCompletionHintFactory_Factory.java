/*
 * Builds AboutMeStatementCompletionHintFactory objects. Each get() asks the stored Translator
 * provider for a value and passes it to newInstance, which calls the constructor directly, so no
 * instance is kept between calls.
 */
package de.bravivan.dorsano.completeness.domain.factory;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.translation.domain.Translator;

public final class AboutMeStatementCompletionHintFactory_Factory implements Factory<AboutMeStatementCompletionHintFactory> {
  private final Provider<Translator> translatorProvider;

  public AboutMeStatementCompletionHintFactory_Factory(Provider<Translator> translatorProvider) {
    this.translatorProvider = translatorProvider;
  }

  @Override
  public AboutMeStatementCompletionHintFactory get() {
    return newInstance(translatorProvider.get());
  }

  public static AboutMeStatementCompletionHintFactory_Factory create(
      Provider<Translator> translatorProvider) {
    return new AboutMeStatementCompletionHintFactory_Factory(translatorProvider);
  }

  /**
   * Skips the provider, so callers that already hold a Translator can build the object without
   * this factory.
   */
  public static AboutMeStatementCompletionHintFactory newInstance(Translator translator) {
    return new AboutMeStatementCompletionHintFactory(translator);
  }
}
