package com.caldevik.module.photo.dagger

/**
 * This object lazily builds and holds the component for [PhotoUploadModule].
 */
internal object PhotoUploadDagger {
    private var mComponent: PhotoUploadComponent? = null

    fun get(): PhotoUploadComponent {
        // Not synchronized; two threads calling first at once may each build their own component.
        if (mComponent == null) {
            mComponent = DaggerPhotoUploadComponent
                    .builder()
                    .photoUploadModule(PhotoUploadModule())
                    .build()
        }

        // Safe to force here because the branch above has just assigned it.
        return mComponent!!
    }
}
