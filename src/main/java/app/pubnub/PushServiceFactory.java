/*
 * Wraps a PreferenceStore in a new PubNubLocalDataSource each time get() is called. create() is
 * the provider-based entry point and newInstance() is the direct one.
 */
package app.pubnub;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.preferences.PreferenceStore;

public final class PushServiceFactory implements Factory<PubNubLocalDataSource> {
  private final Provider<PreferenceStore> dependencyProvider;

  public PushServiceFactory(Provider<PreferenceStore> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public PubNubLocalDataSource get() {
    // The store is fetched from its provider at call time, not when the factory is constructed.
    return newInstance(dependencyProvider.get());
  }

  public static PushServiceFactory create(Provider<PreferenceStore> dependencyProvider) {
    return new PushServiceFactory(dependencyProvider);
  }

  public static PubNubLocalDataSource newInstance(PreferenceStore dependency) {
    return new PubNubLocalDataSource(dependency);
  }
}
