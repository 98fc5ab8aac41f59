/*
 * Produces an UnlockProfileDialogHandler by taking a SnackbarFactory and a DialogFragment from
 * their providers and handing both to SnackbarPresenterFactory.INSTANCE.createSnackbarPresenter,
 * whose result is null-checked. Unlike the other factories, here create() builds the handler
 * itself from ready instances instead of returning a factory, so the factory is only made through
 * its public constructor.
 */
package app.syrafen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import androidx.fragment.app.DialogFragment;

import app.providers2.SnackbarFactory;

import syrafen.dialog.UnlockProfileDialogHandler;

public final class ViewModelFactory implements Factory<UnlockProfileDialogHandler> {
  private final dagger.internal.Provider<SnackbarFactory> snackbarFactoryProvider;
  /**
   * Supplies the DialogFragment, which get() fetches after the SnackbarFactory and passes on as
   * the second argument.
   */
  private final dagger.internal.Provider<DialogFragment> fragmentManagerProvider;

  public ViewModelFactory(dagger.internal.Provider<SnackbarFactory> snackbarFactoryProvider, dagger.internal.Provider<DialogFragment> fragmentManagerProvider) {
    this.snackbarFactoryProvider = snackbarFactoryProvider;
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  @Override
  public UnlockProfileDialogHandler get() {
    return create(snackbarFactoryProvider.get(), fragmentManagerProvider.get());
  }

  public static UnlockProfileDialogHandler create(
      SnackbarFactory snackbarFactory, DialogFragment fragmentManager) {
    // The presenter result passes through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(
        SnackbarPresenterFactory.INSTANCE.createSnackbarPresenter(snackbarFactory, fragmentManager));
  }
}
