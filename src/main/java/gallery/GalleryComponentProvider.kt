package gallery

/**
 * Implemented by the Application through AppComponentDelegate, which hands out the factory of the
 * gallery component from the application graph.
 */
interface GalleryComponentProvider {
    /**
     * Returns a factory, and each create() yields a separate gallery component.
     */
    fun galleryComponentFactory(): gallery.GalleryComponent.Factory
}
