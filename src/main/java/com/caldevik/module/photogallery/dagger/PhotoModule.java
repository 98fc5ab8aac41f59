/*
 * Supplies the upload REST service to the photo graph and includes CoreModule, so the OkHttpClient
 * it needs can be resolved.
 */
package com.caldevik.module.photogallery.dagger;

import android.support.annotation.NonNull;

import com.caldevik.core.dagger.CoreModule;
import com.caldevik.core.dagger.scope.ApplicationScope;
import com.caldevik.module.photo.upload.service.PhotoUploadRestApi;
import com.caldevik.module.photo.upload.service.PhotoUploadRestService;
import com.caldevik.retrofit2.OkHttpClientService;

import dagger.Provides;

import okhttp3.OkHttpClient;

@dagger.Module(includes = CoreModule.class)
@ApplicationScope
public class PhotoModule {

    @Provides
    @ApplicationScope
    @NonNull
    protected PhotoUploadRestService providePhotoUploadRestService(OkHttpClient okHttpClient) {
        // Builds the PhotoUploadRestApi on the shared client through OkHttpClientService, then
        // wraps it in the service that callers receive.
        final PhotoUploadRestApi restApi = OkHttpClientService.getBaseObservableRetrofit2Adapter(
                okHttpClient, PhotoUploadRestApi.class);

        return new PhotoUploadRestService(restApi);
    }
}
