package app.factory.cydevel;

import Ya.e_2;
import Ya.j_2;

import app.random.RandomSource;

import de.bravivan.contract.translation.domain.Translator;

/**
 * Factory for RandomCelebrationTextGeneratorImpl. Each get() reads the translator provider and the
 * random source provider, so the random source used is whatever that provider hands out.
 */
public final class CelebrationFactory implements e_2<RandomCelebrationTextGeneratorImpl> {
  private final j_2<Translator> translatorProvider;

  private final j_2<RandomSource> randomSourceProvider;

  public CelebrationFactory(j_2<Translator> translatorProvider, j_2<RandomSource> randomSourceProvider) {
    this.translatorProvider = translatorProvider;
    this.randomSourceProvider = randomSourceProvider;
  }

  @Override
  public RandomCelebrationTextGeneratorImpl get() {
    return newInstance(translatorProvider.get(), randomSourceProvider.get());
  }

  public static CelebrationFactory create(j_2<Translator> translatorProvider,
      j_2<RandomSource> randomSourceProvider) {
    return new CelebrationFactory(translatorProvider, randomSourceProvider);
  }

  public static RandomCelebrationTextGeneratorImpl newInstance(Translator translator, RandomSource randomSource) {
    return new RandomCelebrationTextGeneratorImpl(translator, randomSource);
  }
}
