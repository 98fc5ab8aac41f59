/*
 * Wires the photo dependency graph, from the Application to an OkHttpClient to a
 * PhotoUploadRestService. Callers go through builder(), then application(), then build(); build()
 * fills in default modules and the constructor links the providers. Each provider made by
 * DoubleCheck keeps its first result, so a component builds one client and one service.
 */
package com.caldevik.module.photogallery.dagger;

import android.app.Application;

import com.caldevik.core.dagger.CoreModule;
import com.caldevik.core.dagger.CoreModule_ProvideOkHttpClientFactory;
import com.caldevik.module.photo.upload.service.PhotoUploadRestService;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DaggerPhotoComponent implements PhotoComponent {
  private Provider<Application> applicationProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<PhotoUploadRestService> providePhotoUploadRestServiceProvider;

  private DaggerPhotoComponent(Builder builder) {
    initialize(builder);
  }

  public static PhotoComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Wraps the supplied Application in a provider that always returns that same instance.
    this.applicationProvider = InstanceFactory.create(builder.application);
    // DoubleCheck keeps the first client it creates, so later get() calls reuse it.
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            CoreModule_ProvideOkHttpClientFactory.create(
                builder.coreModule, applicationProvider));
    // The service provider pulls from the client provider, so the first photoUploadRestService()
    // call creates the client first and then the service.
    this.providePhotoUploadRestServiceProvider =
        DoubleCheck.provider(
            PhotoModule_ProvidePhotoUploadRestServiceFactory.create(
                builder.photoModule, provideOkHttpClientProvider));
  }

  @Override
  public PhotoUploadRestService photoUploadRestService() {
    return providePhotoUploadRestServiceProvider.get();
  }

  private static final class Builder implements PhotoComponent.Builder {
    private PhotoModule photoModule;

    private CoreModule coreModule;

    private Application application;

    private Builder() {}

    @Override
    public PhotoComponent build() {
      // Modules fall back to new default instances, but the Application is mandatory, and build()
      // fails with IllegalStateException without it.
      if (photoModule == null) {
        this.photoModule = new PhotoModule();
      }
      if (coreModule == null) {
        this.coreModule = new CoreModule();
      }
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      return new DaggerPhotoComponent(this);
    }

    @Override
    public Builder application(Application application) {
      // Rejects null at once with a NullPointerException instead of failing later in build().
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }
}
