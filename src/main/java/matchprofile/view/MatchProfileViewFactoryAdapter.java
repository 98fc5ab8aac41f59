package matchprofile.view;

import J2.o_2;

import app.resourceids.NavigationHandlerFactory;

import di.common.Factories;
import di.common.Provider;

import android.content.Context;

import androidx.fragment.app.L_2;
import androidx.fragment.app.q_2;
import androidx.fragment.app.v_2;

/**
 * Exposes MatchProfileViewFactory through the NavigationHandlerFactory interface expected by
 * MatchProfileFragment.
 */
public final class MatchProfileViewFactoryAdapter implements NavigationHandlerFactory {
  private final MatchProfileViewFactory factory;

  MatchProfileViewFactoryAdapter(MatchProfileViewFactory factory) {
    this.factory = factory;
  }

  /**
   * Wraps the adapter in a provider that always returns this same adapter.
   */
  public static Provider<Object> create(MatchProfileViewFactory factory) {
    return Factories.create(new MatchProfileViewFactoryAdapter(factory));
  }

  @Override
  public MatchProfileNavigationEventHandler create(Context theContext, v_2 activity,
      L_2 fragmentManager, o_2 navController, q_2 fragment) {
    // Forwards the five runtime arguments unchanged to createView.
    return factory.createView(theContext, activity, fragmentManager, navController, fragment);
 }
}
