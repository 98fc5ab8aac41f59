/*
 * Singleton module that builds a new MessagingNavigator for each NavController it is given;
 * provideSettings forwards to the static provide, and the holder class creates the shared instance
 * lazily.
 */
package app.settings.di2;

import androidx.navigation.NavController;

public final class SettingsModule {
  public static SettingsModule instance() {
    return SettingsModule.InstanceHolder.INSTANCE;
  }

  public static MessagingNavigator provide(NavController navController) {
    return new MessagingNavigator(navController);
  }

  public MessagingNavigator provideSettings(NavController navController) {
    return provide(navController);
  }

  private static final class InstanceHolder {
    static final SettingsModule INSTANCE = new SettingsModule();
  }
}
