package compatibility

/**
 * Component for the compatibility check in the application graph.
 * ExtendedComponentAccessors.compatibilityCheckFactory() hands out its [Factory];
 * AppComponentDelegate passes it on. No screen injects through it, so it declares no members of its
 * own.
 */
interface CompatibilityCheckComponent {
    /**
     * Takes no arguments; each call builds a new component from the application graph.
     */
    interface Factory {
        /**
         * Callers that need one shared graph must keep the returned component themselves.
         */
        fun create(): CompatibilityCheckComponent
    }
}
