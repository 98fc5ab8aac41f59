/*
 * Creates UserNotificationOptionsLocalDataSource around a PreferenceStore; get pulls the store
 * from the held provider on each call, and newInstance builds one directly.
 */
package app.network.provider;

import dagger.internal.Factory;
import dagger.internal.Provider;
import app.preferences.PreferenceStore;

public final class NetworkServiceFactory implements Factory<UserNotificationOptionsLocalDataSource> {
  private final Provider<PreferenceStore> provider;

  public NetworkServiceFactory(Provider<PreferenceStore> provider2) {
    this.provider = provider2;
  }

  public static NetworkServiceFactory create(Provider<PreferenceStore> provider2) {
    return new NetworkServiceFactory(provider2);
  }

  public static UserNotificationOptionsLocalDataSource newInstance(PreferenceStore preferenceStore) {
    return new UserNotificationOptionsLocalDataSource(preferenceStore);
  }

  @Override
  public UserNotificationOptionsLocalDataSource get() {
    // A new data source object is built on every get, even when the provider returns the same
    // PreferenceStore.
    return newInstance(this.provider.get());
  }
}
