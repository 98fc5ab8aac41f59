/*
 * Builds a QuameTraSuggestionNavigationHandler around a NavController, through one shared
 * ResultProvider.
 */
package app.search;

import androidx.navigation.NavController;

public final class ResultProvider {
  public QuameTraSuggestionNavigationHandler create(NavController arg0) {
    return newInstance(arg0);
  }

  public static ResultProvider instance() {
    return InstanceHolder.INSTANCE;
  }

  public static QuameTraSuggestionNavigationHandler newInstance(NavController arg0) {
    return new QuameTraSuggestionNavigationHandler(arg0);
  }

  /**
   * The JVM initializes this holder on the first instance() call, so INSTANCE is created once and
   * only when first needed.
   */
  private static final class InstanceHolder {
    static final ResultProvider INSTANCE = new ResultProvider();
  }
}
