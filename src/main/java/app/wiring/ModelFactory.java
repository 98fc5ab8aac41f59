/*
 * Builds a MatchProfileQuestionsFactory for Dagger from a LikeButtonStateFactory. Each get() asks
 * the provider for one and passes it to newInstance, which calls the constructor, so every call
 * returns a new MatchProfileQuestionsFactory. create and the public constructor give equivalent
 * factories.
 */
package app.wiring;

import dagger.internal.Factory;
import dagger.internal.Provider;

import matchprofile.mapper.LikeButtonStateFactory;

public final class ModelFactory implements Factory<MatchProfileQuestionsFactory> {
  private final Provider<LikeButtonStateFactory> sourceProvider;

  public ModelFactory(Provider<LikeButtonStateFactory> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public MatchProfileQuestionsFactory get() {
    return newInstance(sourceProvider.get());
  }

  public static ModelFactory create(
      Provider<LikeButtonStateFactory> sourceProvider) {
    return new ModelFactory(sourceProvider);
  }

  public static MatchProfileQuestionsFactory newInstance(LikeButtonStateFactory source) {
    return new MatchProfileQuestionsFactory(source);
  }
}
