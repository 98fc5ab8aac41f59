/*
 * Builds a ConfirmDialogFactory from a DialogBuilderFactory and a Translator. The constructor and
 * create only keep the providers. get resolves both and hands them to the static provideViewModel,
 * which constructs a new ConfirmDialogFactory on every call.
 */
package app.editprofile.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.injection.factories2.DialogBuilderFactory;

import de.bravivan.contract.translation.domain.Translator;

public final class ViewModelFactoryProvider implements Factory<ConfirmDialogFactory> {
  /**
   * Despite its name, this field supplies the DialogBuilderFactory that becomes the first
   * constructor argument of ConfirmDialogFactory.
   */
  private final Provider<DialogBuilderFactory> viewModelProvider;
  private final Provider<Translator> translatorProvider;

  public ViewModelFactoryProvider(Provider<DialogBuilderFactory> viewModelProvider,
      Provider<Translator> translatorProvider) {
    this.viewModelProvider = viewModelProvider;
    this.translatorProvider = translatorProvider;
  }

  public static ViewModelFactoryProvider create(
      Provider<DialogBuilderFactory> viewModelProvider,
      Provider<Translator> translatorProvider) {
    return new ViewModelFactoryProvider(viewModelProvider, translatorProvider);
  }

  public static ConfirmDialogFactory provideViewModel(DialogBuilderFactory activity, Translator translator) {
    return new ConfirmDialogFactory(activity, translator);
  }

  @Override
  public ConfirmDialogFactory get() {
    // A fresh pair of dependencies is requested each time, in constructor-argument order.
    return provideViewModel(viewModelProvider.get(), translatorProvider.get());
  }
}
