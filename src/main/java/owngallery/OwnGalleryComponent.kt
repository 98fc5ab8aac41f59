package owngallery

/**
 * Component for the gallery of the own profile in the application graph.
 * ExtendedComponentAccessors.ownGalleryFactory() hands out its [Factory]; AppComponentDelegate
 * passes it on through owngallery.OwnGalleryComponentProvider. No screen injects through it, so it
 * declares no members of its own.
 */
interface OwnGalleryComponent {
    /**
     * Takes no arguments; each call builds a new component from the application graph.
     */
    interface Factory {
        /**
         * The result is not shared, so a caller that needs one instance must keep the first.
         */
        fun create(): OwnGalleryComponent
    }
}
