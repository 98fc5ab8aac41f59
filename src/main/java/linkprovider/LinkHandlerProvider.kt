package linkprovider

/**
 * Implemented by the Application through AppComponentDelegate, which hands out the link handler
 * from the application graph.
 */
interface LinkHandlerProvider {
    /**
     * Returns the application's link handler. Callers need not create their own.
     */
    fun provideLinkHandler(): links.LinkHandler
}
