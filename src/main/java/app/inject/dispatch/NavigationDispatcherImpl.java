/*
 * Implements MatchProfileNavigatorFactory by handing each NavController to
 * RouteDispatcherProvider, which builds a fresh MatchProfileNavigator. create() wraps one instance
 * in a Provider that returns that same object on every call.
 */
package app.inject.dispatch;

import androidx.navigation.NavController;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class NavigationDispatcherImpl implements MatchProfileNavigatorFactory {
  private final RouteDispatcherProvider factory;

  NavigationDispatcherImpl(RouteDispatcherProvider factory) {
    this.factory = factory;
  }

  @Override
  public MatchProfileNavigator createNavigator(NavController navController) {
    return factory.resolve(navController);
  }

  public static Provider<MatchProfileNavigatorFactory> create(RouteDispatcherProvider factory) {
    return InstanceFactory.create(new NavigationDispatcherImpl(factory));
  }
}
