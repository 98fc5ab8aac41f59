/*
 * Implements SettingsNavigatorFactory by forwarding create(context, navController) to
 * ViewFactory.createView. The static create wraps a single instance in an InstanceFactory, so
 * every get() on the returned provider yields that same object.
 */
package settings.navigation;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import android.content.Context;

import androidx.navigation.NavController;

public final class ViewFactoryImpl implements SettingsNavigatorFactory {
  private final ViewFactory viewFactory;

  ViewFactoryImpl(ViewFactory viewFactory) {
    this.viewFactory = viewFactory;
  }

  public static Provider<SettingsNavigatorFactory> create(ViewFactory viewFactory) {
    return InstanceFactory.create(new ViewFactoryImpl(viewFactory));
  }

  @Override
  public SettingsNavigator create(Context context, NavController navController) {
    return viewFactory.createView(context, navController);
  }
}
