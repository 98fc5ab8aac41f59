package app.unlock;

import Ya.f_2;
import dagger.internal.Provider;

import de.bravivan.syrafen.core.view.model.UnlockProfileDialogViewParams;

/**
 * Adapts UnlockProfilePresenterProvider to UnlockProfileDialogFactory.
 */
public final class UnlockProfilePresenterFactoryImpl implements UnlockProfileDialogFactory {
  private final UnlockProfilePresenterProvider presenterProvider;

  UnlockProfilePresenterFactoryImpl(UnlockProfilePresenterProvider presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static Provider<UnlockProfileDialogFactory> create(
      UnlockProfilePresenterProvider presenterProvider) {
    // Wrapped through f_2.a so callers receive it as a Provider.
    return f_2.a(new UnlockProfilePresenterFactoryImpl(presenterProvider));
  }

  @Override
  public UnlockProfileDialogViewModel createDialog(UnlockProfileDialogViewParams viewParams) {
    // Each dialog request gets its own view model.
    return presenterProvider.provide(viewParams);
  }
}
