package gallery

/**
 * Component for the gallery in the application graph. ExtendedComponentAccessors.galleryFactory()
 * hands out its [Factory]; AppComponentDelegate passes it on through
 * gallery.GalleryComponentProvider. No screen injects through it, so it declares no members of its
 * own.
 */
interface GalleryComponent {
    /**
     * Takes no arguments; each call builds a new component from the application graph.
     */
    interface Factory {
        fun create(): GalleryComponent
    }
}
