/*
 * Abstract photo-upload presenter that its Factory creates and that is injected into a
 * PhotoUploadFragment.
 */
package app.photoupload

import de.bravivan.photoupload.view.PhotoUploadFragment

abstract class PhotoUploadPresenter {

    interface Factory {
        fun create(): PhotoUploadPresenter
    }

    abstract fun inject(view: PhotoUploadFragment)
}
