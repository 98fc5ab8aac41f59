/*
 * Despite its name, it creates a ReactionUiStateFactory, passing it a FreetextBlockerConfigFactory
 * and a Translator taken from the two providers on each get. newInstance serves callers that
 * already hold both objects; it keeps no state and only calls the constructor.
 */
package app.translation.content;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.messaging.teaser.FreetextBlockerConfigFactory;

import de.bravivan.contract.translation.domain.Translator;

public final class TranslatedItemFactory implements Factory<ReactionUiStateFactory> {
  /**
   * Yields the FreetextBlockerConfigFactory, the first constructor argument; the translator comes
   * second.
   */
  private final Provider<FreetextBlockerConfigFactory> dependencyProvider;

  private final Provider<Translator> translatorProvider;

  public TranslatedItemFactory(Provider<FreetextBlockerConfigFactory> dependencyProvider,
      Provider<Translator> translatorProvider) {
    this.dependencyProvider = dependencyProvider;
    this.translatorProvider = translatorProvider;
  }

  public static TranslatedItemFactory create(Provider<FreetextBlockerConfigFactory> dependencyProvider,
      Provider<Translator> translatorProvider) {
    return new TranslatedItemFactory(dependencyProvider, translatorProvider);
  }

  public static ReactionUiStateFactory newInstance(FreetextBlockerConfigFactory dependency,
      Translator translator) {
    return new ReactionUiStateFactory(dependency, translator);
  }

  @Override
  public ReactionUiStateFactory get() {
    return newInstance(dependencyProvider.get(), translatorProvider.get());
  }
}
