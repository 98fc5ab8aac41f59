/*
 * Declares the photo graph: it exposes the upload REST service built through PhotoModule, and its
 * builder needs the Application instance before build().
 */
package com.caldevik.module.photogallery.dagger;

import android.app.Application;

import com.caldevik.core.dagger.scope.ApplicationScope;
import com.caldevik.module.photo.upload.service.PhotoUploadRestService;

import dagger.BindsInstance;
import dagger.Component;

@ApplicationScope
@Component(modules = PhotoModule.class)
public interface PhotoComponent {
    PhotoUploadRestService photoUploadRestService();

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder application(Application application);
        PhotoComponent build();
    }
}
