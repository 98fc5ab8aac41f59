package userinteraction

/**
 * Component for member interactions in the application graph.
 * ExtendedComponentAccessors.userInteractionFactory() hands out its [Factory]; AppComponentDelegate
 * passes it on through appcomponents.UserInteractionComponentProvider. No screen injects through
 * it, so it declares no members of its own.
 */
interface UserInteractionComponent {
    /**
     * Takes no arguments; each call builds a new component from the application graph.
     */
    interface Factory {
        /**
         * Each call returns a new component, so a caller that needs one instance must keep it.
         */
        fun create(): UserInteractionComponent
    }
}
