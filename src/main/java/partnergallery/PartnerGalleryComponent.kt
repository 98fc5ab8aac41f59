package partnergallery

/**
 * Component for the gallery of a partner profile in the application graph.
 * ExtendedComponentAccessors.partnerGalleryFactory() hands out its [Factory]; AppComponentDelegate
 * passes it on through partnergallery.PartnerGalleryComponentProvider. No screen injects through
 * it, so it declares no members of its own.
 */
interface PartnerGalleryComponent {
    /**
     * Takes no arguments; each call builds a new component from the application graph.
     */
    interface Factory {
        /**
         * The result is not shared, so a caller that needs one instance must keep the first.
         */
        fun create(): PartnerGalleryComponent
    }
}
