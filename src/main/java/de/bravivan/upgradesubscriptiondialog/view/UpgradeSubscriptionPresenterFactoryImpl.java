/*
 * Adapts an UpgradeSubscriptionDialogFactory to the ViewModelFactory interface: create() asks the
 * wrapped factory for a view model, and the static create puts one adapter in an InstanceFactory,
 * which returns that same adapter on each get.
 */
package de.bravivan.upgradesubscriptiondialog.view;

import app.upgrade.UpgradeSubscriptionDialogFactory;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class UpgradeSubscriptionPresenterFactoryImpl implements UpgradeSubscriptionDialogViewModel.ViewModelFactory {
  private final UpgradeSubscriptionDialogFactory upgradeSubscriptionDialogFactory;

  UpgradeSubscriptionPresenterFactoryImpl(
      UpgradeSubscriptionDialogFactory upgradeSubscriptionDialogFactory) {
    this.upgradeSubscriptionDialogFactory = upgradeSubscriptionDialogFactory;
  }

  @Override
  public UpgradeSubscriptionDialogViewModelImpl create() {
    // Pure delegation, so whether each call yields a fresh view model depends on the wrapped
    // factory's get.
    return upgradeSubscriptionDialogFactory.get();
  }

  public static Provider<UpgradeSubscriptionDialogViewModel.ViewModelFactory> create(
      UpgradeSubscriptionDialogFactory upgradeSubscriptionDialogFactory) {
    return InstanceFactory.create(new UpgradeSubscriptionPresenterFactoryImpl(upgradeSubscriptionDialogFactory));
  }
}
