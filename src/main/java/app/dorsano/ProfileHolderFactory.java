/*
 * Creates a ShouldShowBadgeRepository around a ShouldShowBadgeLocalDataSource taken from the
 * provider, anew on each get. That data source type is what ShouldShowBadgeLocalDataSourceFactory
 * builds from a PreferenceStore.
 */
package app.dorsano;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProfileHolderFactory implements Factory<ShouldShowBadgeRepository> {
  private final Provider<ShouldShowBadgeLocalDataSource> holderProvider;

  public ProfileHolderFactory(Provider<ShouldShowBadgeLocalDataSource> holderProvider) {
    this.holderProvider = holderProvider;
  }

  @Override
  public ShouldShowBadgeRepository get() {
    // The provider is consulted on every call, and nothing is stored in this factory.
    return newInstance(holderProvider.get());
  }

  public static ProfileHolderFactory create(Provider<ShouldShowBadgeLocalDataSource> holderProvider) {
    return new ProfileHolderFactory(holderProvider);
  }

  public static ShouldShowBadgeRepository newInstance(ShouldShowBadgeLocalDataSource holder) {
    return new ShouldShowBadgeRepository(holder);
  }
}
