/*
 * Builds an ErrorDialogFactory from a DialogBuilderFactory and a Translator. The constructor and
 * create only store the two providers and resolve nothing. get fetches both and passes them to the
 * static provideInstance, so each get returns a new ErrorDialogFactory.
 */
package app.editprofile.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.injection.factories2.DialogBuilderFactory;

import de.bravivan.contract.translation.domain.Translator;

public final class ProviderFactory implements Factory<ErrorDialogFactory> {
  private final Provider<DialogBuilderFactory> dependencyProvider;
  private final Provider<Translator> translatorProvider;

  public ProviderFactory(Provider<DialogBuilderFactory> dependencyProvider,
      Provider<Translator> translatorProvider) {
    this.dependencyProvider = dependencyProvider;
    this.translatorProvider = translatorProvider;
  }

  public static ProviderFactory create(Provider<DialogBuilderFactory> dependencyProvider,
      Provider<Translator> translatorProvider) {
    return new ProviderFactory(dependencyProvider, translatorProvider);
  }

  /**
   * Callers that already hold both dependencies can call this directly and skip the providers.
   */
  public static ErrorDialogFactory provideInstance(DialogBuilderFactory dependency,
      Translator translator) {
    return new ErrorDialogFactory(dependency, translator);
  }

  @Override
  public ErrorDialogFactory get() {
    // The builder provider is asked first, then the translator.
    return provideInstance(dependencyProvider.get(), translatorProvider.get());
  }
}
