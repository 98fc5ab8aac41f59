/*
 * Fills the two injectable fields of MyGalvoRaFragment. injectPresenter stores the router factory
 * in navigatorFactory, and injectFactory stores the view-model factory.
 */
package de.bravivan.settings.profilesettings.view;

import gender.selection.GenderSettingsRouter;

public final class MyGalvoRaFragmentInjector {
  public static void injectPresenter(MyGalvoRaFragment fragment, GenderSettingsRouter.RouterFactory factory) {
    fragment.navigatorFactory = factory;
  }

  public static void injectFactory(MyGalvoRaFragment fragment, MyGalvoRaViewModel.Factory factory) {
    fragment.viewModelFactory = factory;
  }
}
