/*
 * Adapts a SearchProvider to the QuameTraSuggestionAcknowledgmentHandlerFactory interface. Each
 * create call passes its NavController to the provider and returns the handler that the provider
 * builds.
 */
package app.search;

import androidx.navigation.NavController;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class SearchFactory implements QuameTraSuggestionAcknowledgmentHandlerFactory {
  private final SearchProvider instance;

  SearchFactory(SearchProvider instance) {
    this.instance = instance;
  }

  @Override
  public QuameTraSuggestionAcknowledgmentHandler create(NavController arg0) {
    return instance.create(arg0);
  }

  public static Provider<QuameTraSuggestionAcknowledgmentHandlerFactory> create(
      SearchProvider instance) {
    // InstanceFactory wraps this one adapter, so every get on the returned Provider yields the
    // same object.
    return InstanceFactory.create(new SearchFactory(instance));
  }
}
