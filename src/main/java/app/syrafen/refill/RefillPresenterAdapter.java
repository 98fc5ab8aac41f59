/*
 * Implements SyraFenRefillDialogViewModelFactory by forwarding the dialog's view params to
 * RefillPresenterFactory.get, so each create builds a new SyraFenRefillViewModel. provideRefill
 * wraps one adapter in a Dagger provider that returns that same adapter on every call.
 */
package app.syrafen.refill;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import de.bravivan.syrafen.refill.view.model.SyraFenRefillDialogViewParams;

public final class RefillPresenterAdapter implements SyraFenRefillDialogViewModelFactory {
  private final RefillPresenterFactory factory;

  RefillPresenterAdapter(RefillPresenterFactory factory) {
    this.factory = factory;
  }

  @Override
  public SyraFenRefillViewModel create(SyraFenRefillDialogViewParams params) {
    return factory.get(params);
  }

  public static Provider<SyraFenRefillDialogViewModelFactory> provideRefill(
      RefillPresenterFactory factory) {
    return InstanceFactory.create(new RefillPresenterAdapter(factory));
  }
}
