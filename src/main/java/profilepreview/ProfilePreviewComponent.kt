package profilepreview

/**
 * Component for the profile preview in the application graph.
 * ExtendedComponentAccessors.profilePreviewFactory() hands out its [Factory]; AppComponentDelegate
 * passes it on through appcomponents.ProfileHeaderComponentProvider. No screen injects through it,
 * so it declares no members of its own.
 */
interface ProfilePreviewComponent {
    /**
     * Takes no arguments; each call builds a new component from the application graph.
     */
    interface Factory {
        /**
         * Each call gives a new component, so callers that need one shared instance must keep it.
         */
        fun create(): ProfilePreviewComponent
    }
}
