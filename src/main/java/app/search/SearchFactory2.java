/*
 * Adapts a ResultProvider to the QuameTraSuggestionNavigationHandlerFactory interface. Each create
 * call passes its NavController on and returns the navigation handler that the provider builds.
 */
package app.search;

import androidx.navigation.NavController;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class SearchFactory2 implements QuameTraSuggestionNavigationHandlerFactory {
  private final ResultProvider instance;

  SearchFactory2(ResultProvider instance) {
    this.instance = instance;
  }

  @Override
  public QuameTraSuggestionNavigationHandler create(NavController arg0) {
    return instance.create(arg0);
  }

  public static Provider<QuameTraSuggestionNavigationHandlerFactory> create(
      ResultProvider instance) {
    // InstanceFactory wraps this one adapter, so every get on the returned Provider yields the
    // same object.
    return InstanceFactory.create(new SearchFactory2(instance));
  }
}
