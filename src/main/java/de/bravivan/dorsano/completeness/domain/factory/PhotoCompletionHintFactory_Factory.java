/*
 * Supplies PhotoCompletionHintFactory objects by reading a Translator from the stored provider on
 * every get() and building a new instance with it. The static create and the public constructor
 * are two equal ways to make this factory.
 */
package de.bravivan.dorsano.completeness.domain.factory;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.translation.domain.Translator;

public final class PhotoCompletionHintFactory_Factory implements Factory<PhotoCompletionHintFactory> {
  private final Provider<Translator> translatorProvider;

  public PhotoCompletionHintFactory_Factory(Provider<Translator> translatorProvider) {
    this.translatorProvider = translatorProvider;
  }

  @Override
  public PhotoCompletionHintFactory get() {
    // The provider is read on each call, so only the provider decides whether Translators are
    // shared.
    return newInstance(translatorProvider.get());
  }

  public static PhotoCompletionHintFactory_Factory create(
      Provider<Translator> translatorProvider) {
    return new PhotoCompletionHintFactory_Factory(translatorProvider);
  }

  public static PhotoCompletionHintFactory newInstance(Translator translator) {
    return new PhotoCompletionHintFactory(translator);
  }
}
