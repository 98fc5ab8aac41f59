package shared

/**
 * The provider that AppComponentDelegate implements for the search results; it is the Application's
 * appcomponents.BrowseComponentProvider.
 */
interface SearchResultsComponentProvider : appcomponents.BrowseComponentProvider
