/*
 * Adapts a DiscountDialogFactory to the DiscountDialogViewModelFactory interface: create(model)
 * forwards the model to createDialog and returns its result. The static create wraps one adapter
 * in an InstanceFactory, whose provider hands back that same adapter on every get().
 */
package de.bravivan.discountdialog.view;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import de.bravivan.contract.discountdialog.view.model.DiscountDialogModel;

import discountdialog.DiscountDialogFactory;

public final class DiscountDialogViewModelFactoryImpl
    implements DiscountDialogViewModel.DiscountDialogViewModelFactory {
  private final DiscountDialogFactory viewModelFactory;

  /**
   * Package-private, so other code obtains the adapter through the static create.
   */
  DiscountDialogViewModelFactoryImpl(DiscountDialogFactory viewModelFactory) {
    this.viewModelFactory = viewModelFactory;
  }

  public static Provider<DiscountDialogViewModel.DiscountDialogViewModelFactory> create(
      DiscountDialogFactory viewModelFactory) {
    return InstanceFactory.create(new DiscountDialogViewModelFactoryImpl(viewModelFactory));
  }

  @Override
  public DiscountDialogViewModel create(DiscountDialogModel discountDialogModel) {
    return viewModelFactory.createDialog(discountDialogModel);
  }
}
