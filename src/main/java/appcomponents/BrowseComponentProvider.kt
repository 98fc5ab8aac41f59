package appcomponents

/**
 * Implemented by the Application, which hands out the factory of the component for the search results from the application graph.
 */
interface BrowseComponentProvider {
    /**
     * The search results build their component from this factory.
     */
    fun searchResultsComponentFactory(): shared.SearchResultsComponent.Factory
}
