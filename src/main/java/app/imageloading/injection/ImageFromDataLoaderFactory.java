/*
 * Builds a DataImageLoader around an ImageFromDataLoader. get() asks the stored provider for a
 * loader and passes it to newInstance, so each call yields a new DataImageLoader.
 */
package app.imageloading.injection;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.imageloading.domain.ImageFromDataLoader;

public final class ImageFromDataLoaderFactory implements Factory<DataImageLoader> {
  private final Provider<ImageFromDataLoader> imageFromDataLoaderProvider;

  public ImageFromDataLoaderFactory(Provider<ImageFromDataLoader> imageFromDataLoaderProvider) {
    this.imageFromDataLoaderProvider = imageFromDataLoaderProvider;
  }

  public static ImageFromDataLoaderFactory create(
      Provider<ImageFromDataLoader> imageFromDataLoaderProvider) {
    return new ImageFromDataLoaderFactory(imageFromDataLoaderProvider);
  }

  public static DataImageLoader newInstance(ImageFromDataLoader imageFromDataLoader) {
    return new DataImageLoader(imageFromDataLoader);
  }

  @Override
  public DataImageLoader get() {
    // The provider is queried again on every call, so whether the wrapped loader is shared depends
    // on how that provider was bound.
    return newInstance(imageFromDataLoaderProvider.get());
  }
}
