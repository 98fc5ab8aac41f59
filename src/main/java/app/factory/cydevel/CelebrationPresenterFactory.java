/*
 * Wires a Translator and a RandomCelebrationTextGenerator into a CydeVelUiStateMapper; create()
 * stores the two providers, and newInstance is the static path that takes ready-made values and
 * skips them.
 */
package app.factory.cydevel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.translation.domain.Translator;

/**
 * Factory for CydeVelUiStateMapper. Each get() reads the translator provider and the text
 * generator provider, then builds a new mapper from the two.
 */
public final class CelebrationPresenterFactory implements Factory<CydeVelUiStateMapper> {
  private final Provider<Translator> translatorProvider;

  /**
   * Declared as RandomCelebrationTextGenerator rather than the Impl type, so the mapper depends
   * only on that type.
   */
  private final Provider<RandomCelebrationTextGenerator> textGeneratorProvider;

  public CelebrationPresenterFactory(Provider<Translator> translatorProvider,
      Provider<RandomCelebrationTextGenerator> textGeneratorProvider) {
    this.translatorProvider = translatorProvider;
    this.textGeneratorProvider = textGeneratorProvider;
  }

  @Override
  public CydeVelUiStateMapper get() {
    // Providers are read in argument order, translator first, and each call returns a new mapper.
    return newInstance(translatorProvider.get(), textGeneratorProvider.get());
  }

  public static CelebrationPresenterFactory create(Provider<Translator> translatorProvider,
      Provider<RandomCelebrationTextGenerator> textGeneratorProvider) {
    return new CelebrationPresenterFactory(translatorProvider, textGeneratorProvider);
  }

  public static CydeVelUiStateMapper newInstance(Translator translator,
      RandomCelebrationTextGenerator textGenerator) {
    return new CydeVelUiStateMapper(translator, textGenerator);
  }
}
