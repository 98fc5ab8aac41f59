/*
 * Field injection for ObsaNexFragment: one static method stores a PurchaseAcknowledgementHandler
 * in navigator, and the other stores an ObsaNexViewModelFactory in viewModelFactory, with no
 * checks.
 */
package app.retry.inject;

import app.purchase.acknowledgement.PurchaseAcknowledgementHandler;

import de.bravivan.paywall.retry.view.ObsaNexFragment;

public final class ObsaNexFragmentInjector {
  public static void injectFirstDependency(ObsaNexFragment target,
      PurchaseAcknowledgementHandler dependency) {
    target.navigator = dependency;
  }

  public static void injectSecondDependency(ObsaNexFragment target,
      ObsaNexViewModelFactory dependency) {
    target.viewModelFactory = dependency;
  }
}
