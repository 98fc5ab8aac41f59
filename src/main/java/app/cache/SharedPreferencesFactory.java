/*
 * Builds a SharedPreferencesManager for Dagger: get() pulls a SharedPreferences from the injected
 * provider and hands it to newInstance, which calls the manager's constructor. Code that already
 * holds a SharedPreferences can call newInstance directly.
 */
package app.cache;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.SharedPreferences;

public final class SharedPreferencesFactory implements Factory<SharedPreferencesManager> {
  private final Provider<SharedPreferences> preferencesProvider;

  public SharedPreferencesFactory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static SharedPreferencesFactory create(Provider<SharedPreferences> preferencesProvider) {
    return new SharedPreferencesFactory(preferencesProvider);
  }

  public static SharedPreferencesManager newInstance(SharedPreferences preferences) {
    return new SharedPreferencesManager(preferences);
  }

  @Override
  public SharedPreferencesManager get() {
    // Nothing is cached, so every get() asks the provider again and returns a new manager.
    return newInstance(preferencesProvider.get());
  }
}
