/*
 * Builds BitmapDecoder instances for a Dagger graph from a BitmapRotator provider and a Logger
 * provider. create wraps the providers, and get resolves both and passes them to newInstance,
 * which calls the constructor in that order.
 */
package app.injection.factories;

import crash.reporting.Logger;

public final class PageCacheFactory implements dagger.internal.Factory<BitmapDecoder> {
  private final dagger.internal.Provider<BitmapRotator> cacheProvider;

  /**
   * Holds the Logger provider; its value is passed as the decoder's second argument.
   */
  private final dagger.internal.Provider<Logger> pageRepositoryProvider;

  public PageCacheFactory(dagger.internal.Provider<BitmapRotator> cacheProvider,
                          dagger.internal.Provider<Logger> pageRepositoryProvider) {
    this.cacheProvider = cacheProvider;
    this.pageRepositoryProvider = pageRepositoryProvider;
  }

  public static PageCacheFactory create(dagger.internal.Provider<BitmapRotator> cacheProvider,
                                        dagger.internal.Provider<Logger> pageRepositoryProvider) {
    return new PageCacheFactory(cacheProvider, pageRepositoryProvider);
  }

  public static BitmapDecoder newInstance(BitmapRotator cache, Logger pageRepository) {
    return new BitmapDecoder(cache, pageRepository);
  }

  @Override
  public BitmapDecoder get() {
    return newInstance(cacheProvider.get(), pageRepositoryProvider.get());
  }
}
