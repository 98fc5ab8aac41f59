package partnergallery

/**
 * Implemented by the Application through AppComponentDelegate, which hands out the factory of the
 * partner gallery component from the application graph.
 */
interface PartnerGalleryComponentProvider {
    /**
     * Hands out only the factory; callers build the component themselves through create().
     */
    fun partnerGalleryComponentFactory(): partnergallery.PartnerGalleryComponent.Factory
}
