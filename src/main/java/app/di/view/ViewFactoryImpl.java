/*
 * Adapts ViewFactoryProvider to the SelreLiaNavigatorFactory interface, so callers supply a
 * NavController and Context at runtime while the other navigator dependencies come from injection.
 */
package app.di.view;

import androidx.navigation.NavController;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import android.content.Context;

public final class ViewFactoryImpl implements SelreLiaNavigatorFactory {
  private final ViewFactoryProvider provider;

  ViewFactoryImpl(ViewFactoryProvider provider) {
    this.provider = provider;
  }

  public static Provider<SelreLiaNavigatorFactory> create(ViewFactoryProvider provider) {
    // The single adapter is wrapped by InstanceFactory.create to expose it as a provider.
    return InstanceFactory.create(new ViewFactoryImpl(provider));
  }

  /**
   * Forwards both runtime arguments unchanged to createFor.
   */
  @Override
  public SelreLiaNavigator create(NavController navController, Context context) {
    return 	 provider.createFor(navController, context);
  }

}
