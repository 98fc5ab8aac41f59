/*
 * Builds ConfirmationDialogFactory objects from a Translator and a DialogBuilderFactory. get()
 * asks the translator provider first, then the builder provider, and passes both to newInstance,
 * which constructs a new ConfirmationDialogFactory each time.
 */
package ui.dialog;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.injection.factories2.DialogBuilderFactory;

import de.bravivan.contract.translation.domain.Translator;

public final class TranslatedFactoryProvider implements Factory<ConfirmationDialogFactory> {
  private final Provider<Translator> translatorProvider;

  /**
   * Named configProvider yet supplying the DialogBuilderFactory, which newInstance receives as
   * configFactory.
   */
  private final Provider<DialogBuilderFactory> configProvider;

  public TranslatedFactoryProvider(Provider<Translator> translatorProvider,
      Provider<DialogBuilderFactory> configProvider) {
    this.translatorProvider = translatorProvider;
    this.configProvider = configProvider;
  }

  public static TranslatedFactoryProvider create(Provider<Translator> translatorProvider,
      Provider<DialogBuilderFactory> configProvider) {
    return new TranslatedFactoryProvider(translatorProvider, configProvider);
  }

  public static ConfirmationDialogFactory newInstance(Translator translator,
      DialogBuilderFactory configFactory) {
    return new ConfirmationDialogFactory(translator, configFactory);
  }

  @Override
  public ConfirmationDialogFactory get() {
    return newInstance(translatorProvider.get(), configProvider.get());
  }
}
