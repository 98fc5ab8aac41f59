package profiledialog

/**
 * Component for the profile dialog in the application graph.
 * ExtendedComponentAccessors.profileDialogFactory() hands out its [Factory]; AppComponentDelegate
 * passes it on through profiledialog.ProfileDialogComponentProvider. No screen injects through it,
 * so it declares no members of its own.
 */
interface ProfileDialogComponent {
    /**
     * Takes no arguments; each call builds a new component from the application graph.
     */
    interface Factory {
        /**
         * Each call gives a new component, so callers that need one shared instance must keep it.
         */
        fun create(): ProfileDialogComponent
    }
}
