/*
 * Exposes MatchProfileViewFactory through the NavigationHandlerFactory interface. create() wraps
 * one adapter in an InstanceFactory, so that provider returns the same adapter on every get().
 * Each call to the adapter's create forwards the five screen arguments, unchanged and in order, to
 * createView.
 */
package matchprofile.view;

import androidx.navigation.NavController;

import app.resourceids.NavigationHandlerFactory;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public final class MatchProfileViewFactoryAdapter implements NavigationHandlerFactory {
  private final MatchProfileViewFactory factory;

  MatchProfileViewFactoryAdapter(MatchProfileViewFactory factory) {
    this.factory = factory;
  }

  public static Provider<Object> create(MatchProfileViewFactory factory) {
    return InstanceFactory.create(new MatchProfileViewFactoryAdapter(factory));
  }

  @Override
  public NavigationEventHandler create(Context theContext, FragmentActivity activity,
      FragmentManager fragmentManager, NavController navController, Fragment fragment) {
    return factory.createView(theContext, activity, fragmentManager, navController, fragment);
 }
}
