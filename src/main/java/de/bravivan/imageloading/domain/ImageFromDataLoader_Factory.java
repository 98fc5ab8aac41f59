/*
 * Dagger factory for ImageFromDataLoader, which takes an ImageLoader and an
 * ImageRequestCreatorFactory. Each get() resolves both providers and passes the results to
 * newInstance, which constructs a new loader. create only wraps the two providers, so nothing is
 * resolved until get is called.
 */
package de.bravivan.imageloading.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ImageFromDataLoader_Factory implements Factory<ImageFromDataLoader> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<ImageRequestCreatorFactory> imageRequestCreatorFactoryProvider;

  public ImageFromDataLoader_Factory(Provider<ImageLoader> imageLoaderProvider,
      Provider<ImageRequestCreatorFactory> imageRequestCreatorFactoryProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.imageRequestCreatorFactoryProvider = imageRequestCreatorFactoryProvider;
  }

  @Override
  public ImageFromDataLoader get() {
    // Both providers are queried on every call, first the image loader and then the request
    // creator factory, and a new ImageFromDataLoader is returned each time.
    return newInstance(imageLoaderProvider.get(), imageRequestCreatorFactoryProvider.get());
  }

  public static ImageFromDataLoader_Factory create(Provider<ImageLoader> imageLoaderProvider,
      Provider<ImageRequestCreatorFactory> imageRequestCreatorFactoryProvider) {
    return new ImageFromDataLoader_Factory(imageLoaderProvider, imageRequestCreatorFactoryProvider);
  }

  public static ImageFromDataLoader newInstance(ImageLoader imageLoader,
      ImageRequestCreatorFactory imageRequestCreatorFactory) {
    // The constructor arguments follow the same order as the providers held in the fields.
    return new ImageFromDataLoader(imageLoader, imageRequestCreatorFactory);
  }
}
