/*
 * Builds AboutMeCompletionHintFactory objects for Dagger. Each get() pulls a Translator from the
 * stored provider and hands it to newInstance, so every call returns a new instance built with
 * whatever Translator the provider gives at that moment.
 */
package de.bravivan.dorsano.completeness.domain.factory;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.translation.domain.Translator;

public final class AboutMeCompletionHintFactory_Factory implements Factory<AboutMeCompletionHintFactory> {
  /**
   * Read only inside get(), never in the constructor.
   */
  private final Provider<Translator> translatorProvider;

  public AboutMeCompletionHintFactory_Factory(Provider<Translator> translatorProvider) {
    this.translatorProvider = translatorProvider;
  }

  @Override
  public AboutMeCompletionHintFactory get() {
    return newInstance(translatorProvider.get());
  }

  public static AboutMeCompletionHintFactory_Factory create(
      Provider<Translator> translatorProvider) {
    return new AboutMeCompletionHintFactory_Factory(translatorProvider);
  }

  public static AboutMeCompletionHintFactory newInstance(Translator translator) {
    return new AboutMeCompletionHintFactory(translator);
  }
}
