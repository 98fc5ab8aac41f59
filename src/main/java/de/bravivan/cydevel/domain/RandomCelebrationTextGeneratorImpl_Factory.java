/*
 * Builds RandomCelebrationTextGeneratorImpl objects for Dagger from a Translator provider and a
 * kotlin Random provider, asking both for values only when get is called. Each get call constructs
 * a fresh generator, so any sharing of the translator or the random source comes from how those
 * providers are scoped.
 */
package de.bravivan.cydevel.domain;

import kotlin.random.Random;

import de.bravivan.contract.translation.domain.Translator;

import dagger.internal.Factory;

import dagger.internal.Provider;

public final class RandomCelebrationTextGeneratorImpl_Factory implements Factory<RandomCelebrationTextGeneratorImpl> {
  private final Provider<Translator> translatorProvider;

  private final Provider<Random> randomProvider;

  public RandomCelebrationTextGeneratorImpl_Factory(
      Provider<Translator> translatorProvider,
      Provider<Random> randomProvider) {
    this.translatorProvider = translatorProvider;
    this.randomProvider = randomProvider;
  }

  public static RandomCelebrationTextGeneratorImpl_Factory create(
      Provider<Translator> translatorProvider,
      Provider<Random> randomProvider) {
    return new RandomCelebrationTextGeneratorImpl_Factory(translatorProvider, randomProvider);
  }

  public static RandomCelebrationTextGeneratorImpl newInstance(Translator translator,
      Random random) {
    return new RandomCelebrationTextGeneratorImpl(translator, random);
  }

  @Override
  public RandomCelebrationTextGeneratorImpl get() {
    // Translator is fetched before Random, matching the constructor's argument order, and both are
    // resolved on every call rather than when the factory is built.
    return newInstance(translatorProvider.get(), randomProvider.get());
  }
}
