package com.caldevik.module.photo.dagger

import com.caldevik.core.dagger.scope.ApplicationScope
import com.caldevik.core.facebook.util.FacebookManager
import dagger.Component

/**
 * [PhotoUploadComponent] is a dagger.Component interface definition used for [PhotoUploadModule].
 */
@ApplicationScope
@Component(modules = arrayOf(PhotoUploadModule::class))
interface PhotoUploadComponent {
    /**
     * Exposes the application-scoped FacebookManager so callers can get it without injecting into
     * a class.
     */
    fun facebookManager(): FacebookManager
}
