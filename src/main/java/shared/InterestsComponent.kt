package shared

/**
 * Component for the interests in the application graph. ComponentAccessors.interestsFactory() hands
 * out its [Factory], and ApplicationScopeBase passes it on through
 * shared.InterestsComponentProvider. No screen injects through it, so it declares no members of its
 * own.
 */
interface InterestsComponent {
    /**
     * Takes no arguments; each call builds a new component from the application graph.
     */
    interface Factory {
        /**
         * The returned component declares no members, so it offers nothing to inject or read.
         */
        fun create(): InterestsComponent
    }
}
