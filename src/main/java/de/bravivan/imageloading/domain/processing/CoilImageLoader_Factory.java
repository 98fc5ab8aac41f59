/*
 * Assembles CoilImageLoader objects from four providers: the loader, disposable container and
 * cache key builder are resolved on each get(), while the request builder provider is passed on
 * unresolved.
 */
package de.bravivan.imageloading.domain.processing;

import coil.ImageLoader;

import coil.request.ImageRequest;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CoilImageLoader_Factory implements Factory<CoilImageLoader> {
  private final Provider<ImageLoader> coilImageLoaderProvider;

  /**
   * Passed through as a provider rather than as a builder, so CoilImageLoader receives the means
   * to obtain builders, not one fixed builder.
   */
  private final Provider<ImageRequest.Builder> requestBuilderProvider;

  private final Provider<CoilDisposableContainer> disposableContainerProvider;

  private final Provider<CacheKeyBuilder> cacheKeyBuilderProvider;

  public CoilImageLoader_Factory(Provider<ImageLoader> coilImageLoaderProvider,
      Provider<ImageRequest.Builder> requestBuilderProvider,
      Provider<CoilDisposableContainer> disposableContainerProvider,
      Provider<CacheKeyBuilder> cacheKeyBuilderProvider) {
    this.coilImageLoaderProvider = coilImageLoaderProvider;
    this.requestBuilderProvider = requestBuilderProvider;
    this.disposableContainerProvider = disposableContainerProvider;
    this.cacheKeyBuilderProvider = cacheKeyBuilderProvider;
  }

  @Override
  public CoilImageLoader get() {
    // The three get() calls run in argument order before construction; an exception from any of
    // them propagates and no CoilImageLoader is built.
    return newInstance(coilImageLoaderProvider.get(), requestBuilderProvider, disposableContainerProvider.get(), cacheKeyBuilderProvider.get());
  }

  /**
   * Returns a new factory on each call, since every factory carries its own providers.
   */
  public static CoilImageLoader_Factory create(Provider<ImageLoader> coilImageLoaderProvider,
      Provider<ImageRequest.Builder> requestBuilderProvider,
      Provider<CoilDisposableContainer> disposableContainerProvider,
      Provider<CacheKeyBuilder> cacheKeyBuilderProvider) {
    return new CoilImageLoader_Factory(coilImageLoaderProvider, requestBuilderProvider, disposableContainerProvider, cacheKeyBuilderProvider);
  }

  /**
   * Takes a javax.inject.Provider, which the dagger.internal.Provider field satisfies, since get()
   * passes it here directly.
   */
  public static CoilImageLoader newInstance(ImageLoader coilImageLoader,
      javax.inject.Provider<ImageRequest.Builder> requestBuilder,
      CoilDisposableContainer disposableContainer, CacheKeyBuilder cacheKeyBuilder) {
    return new CoilImageLoader(coilImageLoader, requestBuilder, disposableContainer, cacheKeyBuilder);
  }
}
