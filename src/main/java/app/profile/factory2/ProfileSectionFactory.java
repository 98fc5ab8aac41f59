/*
 * Creates an AppInstanceIdSourceImpl from an AuthTokenProvider the same way ProfileFactory builds
 * its task: get resolves the provider at call time and wraps it in a new instance each time.
 */
package app.profile.factory2;

import dagger.internal.Factory;
import dagger.internal.Provider;
import app.analytics.api.AuthTokenProvider;

public final class ProfileSectionFactory implements Factory<AppInstanceIdSourceImpl> {
  private final Provider<AuthTokenProvider> sourceProvider;

  public ProfileSectionFactory(Provider<AuthTokenProvider> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  public static ProfileSectionFactory create(Provider<AuthTokenProvider> sourceProvider) {
    return new ProfileSectionFactory(sourceProvider);
  }

  public static AppInstanceIdSourceImpl newInstance(AuthTokenProvider source) {
    return new AppInstanceIdSourceImpl(source);
  }

  @Override
  public AppInstanceIdSourceImpl get() {
    return newInstance(sourceProvider.get());
  }
}
