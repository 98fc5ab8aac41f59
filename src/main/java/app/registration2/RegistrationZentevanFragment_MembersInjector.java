/*
 * Static setters that each write one dependency straight into the matching field of a registration
 * fragment. As they assign fields from another package, those fields must be public; nothing here
 * checks for null or enforces an order.
 */
package app.registration2;

import signup.adapter.ViewModelFactory;
import de.bravivan.authentication.registration.zentevan.view.RegistrationZentevanFragment;
import app.login.LoginResponseHandlerImpl;
import registration.RegistrationZentevanNavigator;

public final class RegistrationZentevanFragment_MembersInjector {
  public static void injectLoginResponseHandler(RegistrationZentevanFragment instance,
      LoginResponseHandlerImpl loginResponseHandler) {
    instance.loginResponseHandler = loginResponseHandler;
  }

  public static void injectRegistrationZentevanNavigator(RegistrationZentevanFragment instance,
      RegistrationZentevanNavigator registrationZentevanNavigator) {
    instance.registrationZentevanNavigator = registrationZentevanNavigator;
  }

  public static void injectViewModelFactory(RegistrationZentevanFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
