package photoupload

/**
 * Implemented by the Application through AppComponentDelegate, which hands out a new photo upload
 * component from the application graph.
 */
interface PhotoUploadComponentProvider {
    /**
     * Fully qualified: the component lives in app.photoupload, not this package.
     */
    fun photoUploadComponent(): app.photoupload.PhotoUploadComponent
}
