/*
 * Adapts SettingsModule to the MessagingNavigatorFactory interface: create passes the caller's
 * NavController to provideSettings, and the static create wraps one adapter in a provider that
 * returns it on every get.
 */
package app.settings.di2;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;
import androidx.navigation.NavController;

public final class SettingsDelegateFactory implements MessagingNavigatorFactory {
  private final SettingsModule delegate;

  SettingsDelegateFactory(SettingsModule delegate) {
    this.delegate = delegate;
  }

  public static Provider<MessagingNavigatorFactory> create(SettingsModule delegate) {
    return InstanceFactory.create(new SettingsDelegateFactory(delegate));
  }

  @Override
  public MessagingNavigator create(NavController navController) {
    return delegate.provideSettings(navController);
  }
}
