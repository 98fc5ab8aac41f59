package app.component2

/**
 * Component for the logged-in session in the application graph.
 * ExtendedComponentAccessors.sessionFactory() hands out its [Factory]; nothing calls it and no
 * screen injects through it, so it declares no members of its own.
 */
interface SessionComponent {
    /**
     * Takes no arguments; each call builds a new component from the application graph.
     */
    interface Factory {
        /**
         * Takes no arguments, so everything the component needs has to come from the application
         * graph.
         */
        fun create(): SessionComponent
    }
}
