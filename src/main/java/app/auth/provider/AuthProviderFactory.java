/*
 * Obtains a NavigationEventHandler from the module's provideNavigation, passing the consents
 * navigator and NavController through unchanged.
 */
package app.auth.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import consents.navigation4.SignUpConsentsNavigator;
import androidx.navigation.NavController;
import navigation.dispatch.NavigationEventHandler;

public final class AuthProviderFactory {
  public static NavigationEventHandler create(
      RegistrationUserIntentNavigationModule function,
      SignUpConsentsNavigator signUpConsentsNavigator,
      NavController navController) {
    // checkNotNull throws NullPointerException if provideNavigation returns null, so callers never
    // receive a null handler.
    return Preconditions.checkNotNull(
        function.provideNavigation(signUpConsentsNavigator, navController));
  }
}
