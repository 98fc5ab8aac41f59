package shared

/**
 * Component for the photo upload hint in the application graph.
 * ComponentAccessors.photoUploadHintFactory() hands out its [Factory], and ApplicationScopeBase
 * passes it on through shared.PhotoUploadHintComponentProvider. No screen injects through it, so it
 * declares no members of its own.
 */
interface PhotoUploadHintComponent {
    /**
     * Takes no arguments; each call builds a new component from the application graph.
     */
    interface Factory {
        /**
         * The result has no members, so nothing can be injected through it or read from it.
         */
        fun create(): PhotoUploadHintComponent
    }
}
