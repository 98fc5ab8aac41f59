/*
 * Assigns dependencies straight to the fields of a ProfileQuestionPickerFragment. Those fields
 * must be reachable from this package, and nothing is checked, so a null argument leaves the field
 * null.
 */
package app.dorsano.aboutme;

import app.module.AboutMeNavigatorFactory;

import de.bravivan.dorsano.edit.aboutme.picker.view.ProfileQuestionPickerFragment;

public final class ProfileQuestionPickerInjector {
  public static void injectPresenter(ProfileQuestionPickerFragment instance,
      AboutMeNavigatorFactory navigatorFactory) {
    instance.navigatorFactory = navigatorFactory;
  }

  public static void injectViewModel(ProfileQuestionPickerFragment instance,
      ProfileQuestionPickerViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
