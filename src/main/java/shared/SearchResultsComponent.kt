package shared

/**
 * Component for the search results in the application graph.
 * ComponentAccessors.searchResultsFactory() hands out its [Factory], and ApplicationScopeBase
 * passes it on through appcomponents.BrowseComponentProvider. No screen injects through it, so it
 * declares no members of its own.
 */
interface SearchResultsComponent {
    /**
     * Takes no arguments; each call builds a new component from the application graph.
     */
    interface Factory {
        /**
         * The returned component declares no members, so nothing can be injected through it.
         */
        fun create(): SearchResultsComponent
    }
}
