/*
 * Produces IceBreakerResultUiStateMapper objects, not Translators: get() reads a Translator from
 * the provider and newInstance constructs the mapper with it.
 */
package app.factory.translation;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.translation.domain.Translator;

public final class TranslatorFactory implements Factory<IceBreakerResultUiStateMapper> {
  /**
   * Supplies the Translator, the mapper's only constructor argument; read on every get().
   */
  private final Provider<Translator> provider;

  public TranslatorFactory(Provider<Translator> provider) {
    this.provider = provider;
  }

  @Override
  public IceBreakerResultUiStateMapper get() {
    return newInstance(provider.get());
  }

  public static TranslatorFactory create(Provider<Translator> provider) {
    return new TranslatorFactory(provider);
  }

  public static IceBreakerResultUiStateMapper newInstance(Translator translator) {
    return new IceBreakerResultUiStateMapper(translator);
  }
}
