/*
 * Builds LoadBitmapFromFileUsecase objects for Dagger, each with the BitmapDecoder the stored
 * provider returns when get is called. newInstance skips the provider for callers that already
 * hold a decoder.
 */
package de.bravivan.photoupload.domain.usecase;

import bitmap.BitmapDecoder;

import dagger.internal.Factory;

import dagger.internal.Provider;

public final class LoadBitmapFromFileUsecase_Factory implements Factory<LoadBitmapFromFileUsecase> {
  private final Provider<BitmapDecoder> bitmapDecoderProvider;

  public LoadBitmapFromFileUsecase_Factory(Provider<BitmapDecoder> bitmapDecoderProvider) {
    this.bitmapDecoderProvider = bitmapDecoderProvider;
  }

  @Override
  public LoadBitmapFromFileUsecase get() {
    return newInstance(bitmapDecoderProvider.get());
  }

  public static LoadBitmapFromFileUsecase_Factory create(
      Provider<BitmapDecoder> bitmapDecoderProvider) {
    return new LoadBitmapFromFileUsecase_Factory(bitmapDecoderProvider);
  }

  public static LoadBitmapFromFileUsecase newInstance(BitmapDecoder bitmapDecoder) {
    return new LoadBitmapFromFileUsecase(bitmapDecoder);
  }
}
