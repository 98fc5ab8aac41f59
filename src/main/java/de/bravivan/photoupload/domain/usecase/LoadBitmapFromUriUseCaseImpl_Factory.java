/*
 * Builds LoadBitmapFromUriUseCaseImpl objects from three injected dependencies: a BitmapDecoder,
 * an Android ContentResolver and a Logger. The factory holds one provider per dependency, and
 * get() resolves all three and passes them to newInstance. newInstance calls the use case
 * constructor directly, so other wiring can use it to skip the providers.
 */
package de.bravivan.photoupload.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.ContentResolver;

import bitmap.BitmapDecoder;
import crash.reporting.Logger;

public final class LoadBitmapFromUriUseCaseImpl_Factory implements Factory<LoadBitmapFromUriUseCaseImpl> {
  private final Provider<BitmapDecoder> bitmapDecoderProvider;

  private final Provider<ContentResolver> contentResolverProvider;

  private final Provider<Logger> crashManagerProvider;

  public LoadBitmapFromUriUseCaseImpl_Factory(Provider<BitmapDecoder> bitmapDecoderProvider,
      Provider<ContentResolver> contentResolverProvider, Provider<Logger> crashManagerProvider) {
    this.bitmapDecoderProvider = bitmapDecoderProvider;
    this.contentResolverProvider = contentResolverProvider;
    this.crashManagerProvider = crashManagerProvider;
  }

  @Override
  public LoadBitmapFromUriUseCaseImpl get() {
    // Java evaluates arguments left to right, so the decoder, resolver and logger providers are
    // queried in that order on every call, and that order must match the constructor's parameters.
    return newInstance(bitmapDecoderProvider.get(), contentResolverProvider.get(), crashManagerProvider.get());
  }

  public static LoadBitmapFromUriUseCaseImpl_Factory create(
      Provider<BitmapDecoder> bitmapDecoderProvider,
      Provider<ContentResolver> contentResolverProvider,
      Provider<Logger> crashManagerProvider) {
    return new LoadBitmapFromUriUseCaseImpl_Factory(bitmapDecoderProvider, contentResolverProvider, crashManagerProvider);
  }

  public static LoadBitmapFromUriUseCaseImpl newInstance(BitmapDecoder bitmapDecoder,
      ContentResolver contentResolver, Logger crashManager) {
    return new LoadBitmapFromUriUseCaseImpl(bitmapDecoder, contentResolver, crashManager);
  }
}
