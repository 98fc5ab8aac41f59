package shared

/**
 * Component for the search in the application graph. ComponentAccessors.searchFactory() hands out
 * its [Factory], and ApplicationScopeBase passes it on through shared.SearchComponentProvider. No
 * screen injects through it, so it declares no members of its own.
 */
interface SearchComponent {
    /**
     * Takes no arguments; each call builds a new component from the application graph.
     */
    interface Factory {
        /**
         * Nothing can be injected through the returned component, since it declares no members.
         */
        fun create(): SearchComponent
    }
}
