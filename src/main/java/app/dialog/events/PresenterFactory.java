/*
 * Builds a DialogEventHandler for a dialog fragment by pairing the fragment with a
 * ContextStringCallback. The instance method resolves the callback from the provider at call time
 * and forwards to the static overload, so both paths construct the handler the same way.
 */
package app.dialog.events;

import dagger.internal.Provider;

import androidx.fragment.app.DialogFragment;

import app.ui.callbacks.ContextStringCallback;

public final class PresenterFactory {
  private final Provider<ContextStringCallback> viewProvider;

  public PresenterFactory(Provider<ContextStringCallback> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public DialogEventHandler newPresenter(DialogFragment fragment) {
    return newPresenter(fragment, viewProvider.get());
  }

  public static PresenterFactory of(Provider<ContextStringCallback> viewProvider) {
    return new PresenterFactory(viewProvider);
  }

  /**
   * Use this overload when the callback is already in hand; despite its name, the viewProvider
   * parameter is the callback itself, not a provider.
   */
  public static DialogEventHandler newPresenter(DialogFragment fragment,
      ContextStringCallback viewProvider) {
    return new DialogEventHandler(fragment, viewProvider);
  }
}
