/*
 * Provides IncomeLabelFactory objects, each built with the Translator the provider returns when
 * get runs. The factory holds only that provider and caches no result.
 */
package app.translation.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.translation.domain.Translator;

public final class TranslatorDependentFactory implements Factory<IncomeLabelFactory> {
  private final Provider<Translator> translatorProvider;

  public TranslatorDependentFactory(Provider<Translator> translatorProvider) {
    this.translatorProvider = translatorProvider;
  }

  public static TranslatorDependentFactory create(Provider<Translator> translatorProvider) {
    return new TranslatorDependentFactory(translatorProvider);
  }

  /**
   * Only calls the constructor, and a constructor never returns null, so no null check is needed.
   */
  public static IncomeLabelFactory newInstance(Translator translator) {
    return new IncomeLabelFactory(translator);
  }

  @Override
  public IncomeLabelFactory get() {
    return newInstance(translatorProvider.get());
  }
}
