package app.photoupload

/**
 * Gives the photo upload screen access to its presenter.
 */
interface PhotoUploadComponent {
    fun getPresenterFactory(): PhotoUploadPresenter
}
