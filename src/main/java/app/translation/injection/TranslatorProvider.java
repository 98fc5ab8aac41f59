package app.translation.injection;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.translation.domain.Translator;

/**
 * Builds a new CydaLorStrings on every get(); nothing here caches the result, so each
 * caller receives its own instance.
 */
public final class TranslatorProvider implements Factory<CydaLorStrings> {
  private final Provider<Translator> translatorProvider;

  public TranslatorProvider(Provider<Translator> translatorProvider) {
    this.translatorProvider = translatorProvider;
  }

  public static TranslatorProvider create(Provider<Translator> translatorProvider) {
    return new TranslatorProvider(translatorProvider);
  }

  public static CydaLorStrings newInstance(Translator translator) {
    return new CydaLorStrings(translator);
  }

  @Override
  public CydaLorStrings get() {
    // The Translator is fetched from its provider at each call, not at construction, so it is
    // resolved lazily.
    return newInstance(translatorProvider.get());
  }
}
