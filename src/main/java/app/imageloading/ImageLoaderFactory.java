/*
 * Produces a new ImageLoaderImpl on each get() call, handing it the ImageFromDataLoader that the
 * stored provider yields at that moment; create and the constructor only keep the provider and
 * fetch nothing.
 */
package app.imageloading;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.imageloading.domain.ImageFromDataLoader;

public final class ImageLoaderFactory implements Factory<ImageLoaderImpl> {
    private final Provider<ImageFromDataLoader> loaderProvider;

    public ImageLoaderFactory(Provider<ImageFromDataLoader> loaderProvider) {
        this.loaderProvider = loaderProvider;
    }

    public static ImageLoaderFactory create(Provider<ImageFromDataLoader> loaderProvider) {
        return new ImageLoaderFactory(loaderProvider);
    }

    public static ImageLoaderImpl newInstance(ImageFromDataLoader imageFromDataLoader) {
        return new ImageLoaderImpl(imageFromDataLoader);
    }

    @Override
    public ImageLoaderImpl get() {
        // Each call builds a separate loader.
        return newInstance(loaderProvider.get());
    }
}
