package owngallery

/**
 * Implemented by the Application through AppComponentDelegate, which hands out the factory of the
 * own gallery component from the application graph.
 */
interface OwnGalleryComponentProvider {
    /**
     * Hands out only the factory; callers build the component themselves through create().
     */
    fun ownGalleryComponentFactory(): owngallery.OwnGalleryComponent.Factory
}
