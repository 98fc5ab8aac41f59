package blocking

/**
 * Component for blocking a member in the application graph.
 * ExtendedComponentAccessors.blockingFactory() hands out its [Factory]; AppComponentDelegate passes
 * it on through appcomponents.BlockComponentProvider. No screen injects through it, so it declares
 * no members of its own.
 */
interface BlockingComponent {
    /**
     * Takes no arguments; each call builds a new component from the application graph.
     */
    interface Factory {
        /**
         * A caller that needs one shared instance must keep the result itself.
         */
        fun create(): BlockingComponent
    }
}
