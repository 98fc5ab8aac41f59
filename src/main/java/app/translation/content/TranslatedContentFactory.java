/*
 * Builds a TranslatedHintTextProvider from a Translator and a Hints object, each taken from its
 * own provider on every get. The static newInstance takes both as already resolved objects and
 * only calls the constructor, so it must keep the order translator first, then hints.
 */
package app.translation.content;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.translation.domain.Translator;

import hints.Hints;

public final class TranslatedContentFactory implements Factory<TranslatedHintTextProvider> {
  private final Provider<Translator> translatorProvider;

  /**
   * Supplies the Hints passed as the second constructor argument.
   */
  private final Provider<Hints> contentProvider;

  public TranslatedContentFactory(Provider<Translator> translatorProvider,
      Provider<Hints> contentProvider) {
    this.translatorProvider = translatorProvider;
    this.contentProvider = contentProvider;
  }

  public static TranslatedContentFactory create(Provider<Translator> translatorProvider,
      Provider<Hints> contentProvider) {
    return new TranslatedContentFactory(translatorProvider, contentProvider);
  }

  public static TranslatedHintTextProvider newInstance(Translator translator, Hints content) {
    return new TranslatedHintTextProvider(translator, content);
  }

  @Override
  public TranslatedHintTextProvider get() {
    return newInstance(translatorProvider.get(), contentProvider.get());
  }
}
