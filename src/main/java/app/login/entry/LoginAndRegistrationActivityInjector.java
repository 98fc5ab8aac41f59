/*
 * Sets the dependencies of LoginAndRegistrationActivity by assigning its fields directly, one
 * static method per field, with no null checks. The field that each method fills is given by its
 * body rather than its name.
 */
package app.login.entry;

import app.login.events.LoginUiEventMapper;
import app.menu3.MenuItemHandler;
import app.navigation6.AppNavigator;
import auth.navigation.events.LoginAndRegistrationNavigator;
import de.bravivan.contract.translation.domain.Translator;
import de.bravivan.messenger.app.login.entry.view.LoginAndRegistrationActivity;

import java.util.Set;

public final class LoginAndRegistrationActivityInjector {
  /**
   * The AppNavigator argument is stored in marketingPushNotificationManager, so any code that
   * reads that field receives this navigator.
   */
  public static void injectTrackingProvider(LoginAndRegistrationActivity instance, AppNavigator appNavigator) {
    instance.marketingPushNotificationManager = appNavigator;
  }

  /**
   * The set reference is stored as given, so later changes to the caller's set show through the
   * activity's field.
   */
  public static void injectSupportedItems(LoginAndRegistrationActivity instance,
      Set<MenuItemHandler> menuExtensions) {
    instance.menuExtensions = menuExtensions;
  }

  public static void injectSettingsProvider(LoginAndRegistrationActivity instance, LoginUiEventMapper eventMapper) {
    instance.menuToUiEventMapper = eventMapper;
  }

  public static void injectNavigator(LoginAndRegistrationActivity instance,
      LoginAndRegistrationNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectTranslator(LoginAndRegistrationActivity instance, Translator translator) {
    instance.translator = translator;
  }

  /**
   * Fills viewModelFactory. LoginFlowProvider is one implementation of this factory type.
   */
  public static void injectRouter(LoginAndRegistrationActivity instance,
      LoginAndRegistrationViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
