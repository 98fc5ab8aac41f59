/*
 * Dagger factory that builds NotificationsWrapperImpl from four dependencies: a Context, a q_2, a
 * DrawableLoader and an ImageFromDataLoader. The static create wraps four providers into a
 * factory, and the static provide builds an instance from values already in hand. get() joins the
 * two by resolving each provider and calling provide. No instance is kept, so each get() yields a
 * new wrapper.
 */
package app.imageloading2;

import android.content.Context;

import app.android.util.DrawableLoader;

import de.bravivan.imageloading.domain.ImageFromDataLoader;

import dagger.internal.Factory;
import dagger.internal.Provider;

import x1.q_2;

public final class ImageLoaderFactory implements Factory<NotificationsWrapperImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<q_2> resourcesProvider;

  private final Provider<DrawableLoader> imageSourceProvider;

  private final Provider<ImageFromDataLoader> imageFromDataProvider;

  public ImageLoaderFactory(Provider<Context> contextProvider,
      Provider<q_2> resourcesProvider,
      Provider<DrawableLoader> imageSourceProvider,
      Provider<ImageFromDataLoader> imageFromDataProvider) {
    this.contextProvider = contextProvider;
    this.resourcesProvider = resourcesProvider;
    this.imageSourceProvider = imageSourceProvider;
    this.imageFromDataProvider = imageFromDataProvider;
  }

  public static ImageLoaderFactory create(Provider<Context> contextProvider,
      Provider<q_2> resourcesProvider, Provider<DrawableLoader> imageSourceProvider,
      Provider<ImageFromDataLoader> imageFromDataProvider) {
    return new ImageLoaderFactory(contextProvider, resourcesProvider, imageSourceProvider, imageFromDataProvider);
  }

  public static NotificationsWrapperImpl provide(Context context, q_2 resources,
      DrawableLoader imageSource, ImageFromDataLoader imageFromData) {
    return new NotificationsWrapperImpl(context, resources, imageSource, imageFromData);
  }

  @Override
  public NotificationsWrapperImpl get() {
    // Providers are resolved left to right in the constructor's parameter order. All four types
    // differ, so swapping two arguments fails to compile.
    return provide(contextProvider.get(), resourcesProvider.get(), imageSourceProvider.get(), imageFromDataProvider.get());
  }
}
