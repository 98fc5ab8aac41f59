/*
 * Builds a QuameTraSuggestionAcknowledgmentHandler around a NavController, through one shared
 * SearchProvider.
 */
package app.search;

import androidx.navigation.NavController;

public final class SearchProvider {
  public QuameTraSuggestionAcknowledgmentHandler create(NavController arg0) {
    return newInstance(arg0);
  }

  public static SearchProvider instance() {
    return InstanceHolder.INSTANCE;
  }

  public static QuameTraSuggestionAcknowledgmentHandler newInstance(NavController arg0) {
    return new QuameTraSuggestionAcknowledgmentHandler(arg0);
  }

  /**
   * The JVM initializes this holder on the first instance() call, so INSTANCE is created once.
   */
  private static final class InstanceHolder {
    static final SearchProvider INSTANCE = new SearchProvider();
  }
}
