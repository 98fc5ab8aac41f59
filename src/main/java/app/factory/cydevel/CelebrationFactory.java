/*
 * Builds a RandomCelebrationTextGeneratorImpl from a Translator and a RandomSource; get() resolves
 * both providers and newInstance passes them to the constructor in that order.
 */
package app.factory.cydevel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.random.RandomSource;

import de.bravivan.contract.translation.domain.Translator;

public final class CelebrationFactory implements Factory<RandomCelebrationTextGeneratorImpl> {
  private final Provider<Translator> translatorProvider;

  /**
   * RandomSource handed to the generator; resolved once per get(), after the translator.
   */
  private final Provider<RandomSource> randomSourceProvider;

  public CelebrationFactory(Provider<Translator> translatorProvider, Provider<RandomSource> randomSourceProvider) {
    this.translatorProvider = translatorProvider;
    this.randomSourceProvider = randomSourceProvider;
  }

  @Override
  public RandomCelebrationTextGeneratorImpl get() {
    // Each call builds a separate generator; nothing in this class caches the result.
    return newInstance(translatorProvider.get(), randomSourceProvider.get());
  }

  public static CelebrationFactory create(Provider<Translator> translatorProvider,
      Provider<RandomSource> randomSourceProvider) {
    return new CelebrationFactory(translatorProvider, randomSourceProvider);
  }

  public static RandomCelebrationTextGeneratorImpl newInstance(Translator translator, RandomSource randomSource) {
    return new RandomCelebrationTextGeneratorImpl(translator, randomSource);
  }
}
