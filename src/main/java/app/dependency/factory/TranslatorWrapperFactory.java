/*
 * Supplies a BulletPointViewDataProviderFactory built around a Translator. get takes a Translator
 * from the stored provider and passes it to the static provide method, which constructs a new
 * object on each call. create does the same as the constructor.
 */
package app.dependency.factory;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.translation.domain.Translator;

public final class TranslatorWrapperFactory implements Factory<BulletPointViewDataProviderFactory> {
  private final Provider<Translator> translatorProvider;

  public TranslatorWrapperFactory(Provider<Translator> translatorProvider) {
    this.translatorProvider = translatorProvider;
  }

  public static TranslatorWrapperFactory create(Provider<Translator> translatorProvider) {
    return new TranslatorWrapperFactory(translatorProvider);
  }

  public static BulletPointViewDataProviderFactory provideTranslatorWrapper(Translator translator) {
    return new BulletPointViewDataProviderFactory(translator);
  }

  @Override
  public BulletPointViewDataProviderFactory get() {
    return provideTranslatorWrapper(translatorProvider.get());
  }
}
