package com.caldevik.module.photogallery.dagger;

import com.caldevik.module.photo.upload.service.PhotoUploadRestService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Turns PhotoModule.providePhotoUploadRestService into a Provider. Each get() takes an
 * OkHttpClient from the client provider and calls the module with it. DaggerPhotoComponent obtains
 * it through create() and wraps it with DoubleCheck, so within one component get() runs only once.
 */
public final class PhotoModule_ProvidePhotoUploadRestServiceFactory
    implements Factory<PhotoUploadRestService> {
  private final PhotoModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public PhotoModule_ProvidePhotoUploadRestServiceFactory(
      PhotoModule module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public PhotoUploadRestService get() {
    // A null from the module throws a NullPointerException with this message instead of being
    // handed to the caller.
    return Preconditions.checkNotNull(
        module.providePhotoUploadRestService(okHttpClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PhotoUploadRestService> create(
      PhotoModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new PhotoModule_ProvidePhotoUploadRestServiceFactory(module, okHttpClientProvider);
  }

  /** Proxies {@link PhotoModule#providePhotoUploadRestService(OkHttpClient)}. */
  public static PhotoUploadRestService proxyProvidePhotoUploadRestService(
      PhotoModule instance, OkHttpClient okHttpClient) {
    return instance.providePhotoUploadRestService(okHttpClient);
  }
}
