/*
 * Creates an AppInstanceIdBootstrapTask around an AuthTokenProvider. get fetches the provider's
 * value on each call and returns a new task, while create and newInstance offer the provider-based
 * route and the direct route.
 */
package app.profile.factory2;

import dagger.internal.Factory;
import dagger.internal.Provider;
import app.analytics.api.AuthTokenProvider;

public final class ProfileFactory implements Factory<AppInstanceIdBootstrapTask> {
  private final Provider<AuthTokenProvider> sourceProvider;

  public ProfileFactory(Provider<AuthTokenProvider> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  public static ProfileFactory create(Provider<AuthTokenProvider> sourceProvider) {
    return new ProfileFactory(sourceProvider);
  }

  public static AppInstanceIdBootstrapTask newInstance(AuthTokenProvider source) {
    return new AppInstanceIdBootstrapTask(source);
  }

  @Override
  public AppInstanceIdBootstrapTask get() {
    return newInstance(sourceProvider.get());
  }
}
