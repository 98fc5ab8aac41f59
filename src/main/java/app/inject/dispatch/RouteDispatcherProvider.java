/*
 * Builds MatchProfileNavigator objects for NavigationDispatcherImpl: the caller supplies the
 * NavController at call time, while the MatchProfileDirectionsFactory comes from an injected
 * Provider. resolve() fetches the directions factory anew on every call, so whether navigators
 * share one directions factory depends on that provider's scope.
 */
package app.inject.dispatch;

import androidx.navigation.NavController;

import dagger.internal.Provider;

public final class RouteDispatcherProvider {
  private final Provider<MatchProfileDirectionsFactory> dispatcherProvider;

  public RouteDispatcherProvider(
      Provider<MatchProfileDirectionsFactory> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Combines the runtime NavController with a freshly fetched directions factory and returns a new
   * navigator each time.
   */
  public MatchProfileNavigator resolve(NavController navController) {
    return newInstance(navController, dispatcherProvider.get());
  }

  public static RouteDispatcherProvider create(
      Provider<MatchProfileDirectionsFactory> dispatcherProvider) {
    return new RouteDispatcherProvider(dispatcherProvider);
  }

  public static MatchProfileNavigator newInstance(NavController navController,
      MatchProfileDirectionsFactory navigationDirections) {
    return new MatchProfileNavigator(navController, navigationDirections);
  }
}
