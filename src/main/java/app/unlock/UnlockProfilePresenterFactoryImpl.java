/*
 * Lets a caller create an UnlockProfileDialogViewModel from view parameters known only at runtime.
 * createDialog forwards them to UnlockProfilePresenterProvider.provide, which fills in the
 * remaining dependencies. Every request to the Provider that create returns yields that one
 * factory instance, while each createDialog call builds a new view model.
 */
package app.unlock;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import de.bravivan.syrafen.core.view.model.UnlockProfileDialogViewParams;

public final class UnlockProfilePresenterFactoryImpl implements UnlockProfileDialogFactory {
  private final UnlockProfilePresenterProvider presenterProvider;

  UnlockProfilePresenterFactoryImpl(UnlockProfilePresenterProvider presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static Provider<UnlockProfileDialogFactory> create(
      UnlockProfilePresenterProvider presenterProvider) {
    // Wrapped through InstanceFactory.create so callers receive it as a Provider.
    return InstanceFactory.create(new UnlockProfilePresenterFactoryImpl(presenterProvider));
  }

  @Override
  public UnlockProfileDialogViewModel createDialog(UnlockProfileDialogViewParams viewParams) {
    return presenterProvider.provide(viewParams);
  }
}
