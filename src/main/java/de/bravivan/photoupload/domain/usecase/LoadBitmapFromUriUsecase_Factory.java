/*
 * Supplies LoadBitmapFromUriUsecase to Dagger from three providers: a BitmapDecoder, the Android
 * ContentResolver and a CrashManager. The providers are stored as given. Each get() resolves all
 * three and forwards them through newInstance to the use case constructor, so every call builds a
 * new use case.
 */
package de.bravivan.photoupload.domain.usecase;

import dagger.internal.Factory;

import android.content.ContentResolver;

import bitmap.BitmapDecoder;

import crash.CrashManager;

import javax.inject.Provider;

public final class LoadBitmapFromUriUsecase_Factory implements Factory<LoadBitmapFromUriUsecase> {
  private final Provider<BitmapDecoder> bitmapDecoderProvider;

  private final Provider<ContentResolver> contentResolverProvider;

  private final Provider<CrashManager> crashManagerProvider;

  public LoadBitmapFromUriUsecase_Factory(Provider<BitmapDecoder> bitmapDecoderProvider,
      Provider<ContentResolver> contentResolverProvider,
      Provider<CrashManager> crashManagerProvider) {
    this.bitmapDecoderProvider = bitmapDecoderProvider;
    this.contentResolverProvider = contentResolverProvider;
    this.crashManagerProvider = crashManagerProvider;
  }

  @Override
  public LoadBitmapFromUriUsecase get() {
    // The three providers are resolved in the order of newInstance's parameters: decoder,
    // resolver, crash manager.
    return newInstance(bitmapDecoderProvider.get(), contentResolverProvider.get(), crashManagerProvider.get());
  }

  public static LoadBitmapFromUriUsecase_Factory create(
      Provider<BitmapDecoder> bitmapDecoderProvider,
      Provider<ContentResolver> contentResolverProvider,
      Provider<CrashManager> crashManagerProvider) {
    return new LoadBitmapFromUriUsecase_Factory(bitmapDecoderProvider, contentResolverProvider, crashManagerProvider);
  }

  /**
   * Direct construction path that skips the providers, for callers that already hold all three
   * objects.
   */
  public static LoadBitmapFromUriUsecase newInstance(BitmapDecoder bitmapDecoder,
      ContentResolver contentResolver, CrashManager crashManager) {
    return new LoadBitmapFromUriUsecase(bitmapDecoder, contentResolver, crashManager);
  }
}
