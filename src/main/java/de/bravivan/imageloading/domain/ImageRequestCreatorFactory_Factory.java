/*
 * Dagger factory for ImageRequestCreatorFactory, which takes an ImageLoader and a
 * CacheKeyConfigFactory. Each get() resolves both providers and hands the results to newInstance,
 * which constructs a new ImageRequestCreatorFactory. create only wraps the providers, so nothing
 * is resolved until get is called.
 */
package de.bravivan.imageloading.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.imageloading.domain.model.factory.CacheKeyConfigFactory;

public final class ImageRequestCreatorFactory_Factory implements Factory<ImageRequestCreatorFactory> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<CacheKeyConfigFactory> cacheKeyConfigFactoryProvider;

  public ImageRequestCreatorFactory_Factory(Provider<ImageLoader> imageLoaderProvider,
      Provider<CacheKeyConfigFactory> cacheKeyConfigFactoryProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.cacheKeyConfigFactoryProvider = cacheKeyConfigFactoryProvider;
  }

  @Override
  public ImageRequestCreatorFactory get() {
    // Both providers are queried on every call, first the image loader and then the cache key
    // config factory, and a fresh instance is returned each time.
    return newInstance(imageLoaderProvider.get(), cacheKeyConfigFactoryProvider.get());
  }

  public static ImageRequestCreatorFactory_Factory create(Provider<ImageLoader> imageLoaderProvider,
      Provider<CacheKeyConfigFactory> cacheKeyConfigFactoryProvider) {
    return new ImageRequestCreatorFactory_Factory(imageLoaderProvider, cacheKeyConfigFactoryProvider);
  }

  public static ImageRequestCreatorFactory newInstance(ImageLoader imageLoader,
      CacheKeyConfigFactory cacheKeyConfigFactory) {
    // The constructor arguments follow the same order as the providers held in the fields.
    return new ImageRequestCreatorFactory(imageLoader, cacheKeyConfigFactory);
  }
}
