package com.caldevik.module.photo.dagger

import com.caldevik.core.dagger.CoreModule
import com.caldevik.core.dagger.scope.ApplicationScope
import com.caldevik.core.facebook.util.FacebookManager
import dagger.Module
import dagger.Provides

/**
 * [PhotoUploadModule] is a dagger.Module that includes [CoreModule] for the photo uploader library.
 */
@ApplicationScope
@Module(includes = arrayOf(CoreModule::class))
class PhotoUploadModule {
    /**
     * Facebook Manager provider is for [FacebookManager]
     * @return [FacebookManager].
     */
    @ApplicationScope
    @Provides
    protected fun provideFacebookManager(): FacebookManager {
        return FacebookManager()
    }
}
