/*
 * Assigns dependencies straight into a GalmeZaFragment's fields: the action-handler factory into
 * navigatorFactory and the view-model factory into viewModelFactory; each call overwrites any
 * earlier value.
 */
package app.galmeza;

import paywall.funnel.actions.PaywallActionHandlerFactory;

import de.bravivan.paywall.inapppurchase.view.GalmeZaFragment;

public final class GalmeZaFragmentInjector {
  public static void injectPresenter(GalmeZaFragment instance,
      PaywallActionHandlerFactory navigatorFactory) {
    instance.navigatorFactory = navigatorFactory;
  }

  public static void injectProvider(GalmeZaFragment instance, GalmeZaViewFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
