/*
 * Builds BitmapRotator instances for a Dagger graph from a BitmapOps and an
 * InputStreamReaderFactory. get resolves both providers at call time, and newInstance passes them
 * to the constructor with the BitmapOps first.
 */
package app.injection.factories;

import app.auth.factory2.BitmapOps;
import photoupload.compose.InputStreamReaderFactory;

public final class ProfileCacheFactory implements dagger.internal.Factory<BitmapRotator> {
  /**
   * Yields the BitmapOps value given as the rotator's first argument.
   */
  private final dagger.internal.Provider<BitmapOps> dataSourceProvider;

  private final dagger.internal.Provider<InputStreamReaderFactory> resolverProvider;

  public ProfileCacheFactory(dagger.internal.Provider<BitmapOps> dataSourceProvider,
                             dagger.internal.Provider<InputStreamReaderFactory> resolverProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.resolverProvider = resolverProvider;
  }

  public static ProfileCacheFactory create(dagger.internal.Provider<BitmapOps> dataSourceProvider,
                                           dagger.internal.Provider<InputStreamReaderFactory> resolverProvider) {
    return new ProfileCacheFactory(dataSourceProvider, resolverProvider);
  }

  public static BitmapRotator newInstance(BitmapOps dataSource,
                                          InputStreamReaderFactory resolver) {
    return new BitmapRotator(dataSource, resolver);
  }

  @Override
  public BitmapRotator get() {
    // Each call resolves both providers anew and returns a new rotator.
    return newInstance(dataSourceProvider.get(), resolverProvider.get());
  }
}
