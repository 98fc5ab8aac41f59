package app.auth.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import consents.navigation4.SignUpConsentsNavigator;
import navigation.NavigationController;
import navigation.dispatch.AuthProvider;

/**
 * Builds an AuthProvider by applying the module function to the consents navigator and navigation
 * controller.
 */
public final class AuthProviderFactory implements Factory<AuthProvider> {
  public static AuthProvider create(
      AuthProviderModule function,
      SignUpConsentsNavigator signUpConsentsNavigator,
      NavigationController navController) {
    // Fails fast when the module function returns null for these inputs, rather than handing a
    // null provider to the dependency graph.
    return Preconditions.checkNotNull(
        function.invoke(signUpConsentsNavigator, navController));
  }
}
