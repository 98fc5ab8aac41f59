/*
 * Static setters that write three dependencies into a RegistrationSelectMyGenderFragment's fields.
 * The method names do not follow the fields: injectPresenter sets viewModelFactory, injectTracker
 * sets registrationGenderNavigator and injectCompose sets animationFactory. Each setter stores its
 * argument as given, even null, so all three must be called before the fragment uses these fields.
 */
package app.registration.gender;

import de.bravivan.authentication.common.view.compose.ComponentTransitions;
import de.bravivan.authentication.registration.mygender.view.RegistrationSelectMyGenderFragment;
import registration.gender2.RegistrationGenderNavigator;

public final class GenderFragmentInjector {
  public static void injectPresenter(RegistrationSelectMyGenderFragment fragment,
      RegistrationSelectMyGenderViewModelFactory viewModelFactory) {
    fragment.viewModelFactory = viewModelFactory;
  }

  public static void injectTracker(RegistrationSelectMyGenderFragment fragment,
      RegistrationGenderNavigator registrationGenderNavigator) {
    fragment.registrationGenderNavigator = registrationGenderNavigator;
  }

  public static void injectCompose(RegistrationSelectMyGenderFragment fragment,
      ComponentTransitions animationFactory) {
    fragment.animationFactory = animationFactory;
  }
}
