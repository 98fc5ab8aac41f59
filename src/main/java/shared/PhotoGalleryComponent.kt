package shared

/**
 * Component for the photo gallery in the application graph.
 * ComponentAccessors.photoGalleryFactory() hands out its [Factory], and ApplicationScopeBase passes
 * it on through appcomponents.ShareComponentProvider. No screen injects through it, so it declares
 * no members of its own.
 */
interface PhotoGalleryComponent {
    /**
     * Takes no arguments; each call builds a new component from the application graph.
     */
    interface Factory {
        /**
         * The returned component declares no members, so nothing can be injected through it.
         */
        fun create(): PhotoGalleryComponent
    }
}
