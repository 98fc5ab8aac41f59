/*
 * Sets the two injectable fields of ProfileSettingsEssexFragment. injectPresenter stores the
 * navigator, and injectEssexFactory stores the view-model factory. Both fields must stay
 * accessible from this package.
 */
package de.bravivan.settings.profilesettings.datasettings.view.essex;

import Yx.ProfileSettingsEssexNavigator;

public final class EssexFragmentMembersInjector {
  public static void injectPresenter(ProfileSettingsEssexFragment fragment, ProfileSettingsEssexNavigator navigator) {
    fragment.navigator = navigator;
  }

  public static void injectEssexFactory(ProfileSettingsEssexFragment fragment, ProfileSettingsEssexViewModel.ViewModelFactory viewModelFactory) {
    fragment.viewModelFactory = viewModelFactory;
  }
}
