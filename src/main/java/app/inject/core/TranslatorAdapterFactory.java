/*
 * Dagger factory for PasswordErrorFormatter: each get() pulls a Translator from the injected
 * provider and passes it to the formatter's constructor, so every call yields a new formatter.
 */
package app.inject.core;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.translation.domain.Translator;

public final class TranslatorAdapterFactory implements Factory<PasswordErrorFormatter> {
  private final Provider<Translator> translatorProvider;

  public TranslatorAdapterFactory(Provider<Translator> translatorProvider) {
    this.translatorProvider = translatorProvider;
  }

  @Override
  public PasswordErrorFormatter get() {
    return newInstance(translatorProvider.get());
  }

  public static TranslatorAdapterFactory create(Provider<Translator> translatorProvider) {
    return new TranslatorAdapterFactory(translatorProvider);
  }

  /**
   * Builds the formatter from an already obtained Translator; get() routes through here.
   */
  public static PasswordErrorFormatter newInstance(
      Translator translator) {
    return new PasswordErrorFormatter(translator);
  }
}
