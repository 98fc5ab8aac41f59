/*
 * Builds FirstOpenInitializer around a FirstOpenTracker, despite the repository name; get fetches
 * the tracker from the provider and passes it to newInstance, which makes a new initializer on
 * every call.
 */
package app.startup;

import dagger.internal.Factory;
import dagger.internal.Provider;
import app.launch.FirstOpenTracker;

public final class MarketingRepositoryFactory implements Factory<FirstOpenInitializer> {
  private final Provider<FirstOpenTracker> provider;

  public MarketingRepositoryFactory(Provider<FirstOpenTracker> provider2) {
    this.provider = provider2;
  }

  public static MarketingRepositoryFactory create(Provider<FirstOpenTracker> provider2) {
    return new MarketingRepositoryFactory(provider2);
  }

  public static FirstOpenInitializer newInstance(FirstOpenTracker firstOpenTracker) {
    return new FirstOpenInitializer(firstOpenTracker);
  }

  @Override
  public FirstOpenInitializer get() {
    return newInstance(this.provider.get());
  }
}
