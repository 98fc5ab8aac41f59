/*
 * Writes a navigator and a view-model factory straight into an UpgradeSubscriptionDialogFragment's
 * fields; both calls must happen before the fragment reads them.
 */
package de.bravivan.upgradesubscriptiondialog.view;

import navigation.UpgradeSubscriptionComponent;

public final class UpgradeSubscriptionDialogInjector {
  public static void injectNavigator(UpgradeSubscriptionDialogFragment instance,
      UpgradeSubscriptionComponent navigator) {
    instance.navigator = navigator;
  }

  public static void injectViewModelFactory(UpgradeSubscriptionDialogFragment instance,
      UpgradeSubscriptionDialogViewModel.ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
