package appcomponents

/**
 * Implemented by the Application, which hands out the factory of the component for the photo gallery from the application graph.
 */
interface ShareComponentProvider {
    /**
     * The photo gallery builds its component from this factory.
     */
    fun photoGalleryComponentFactory(): shared.PhotoGalleryComponent.Factory
}
