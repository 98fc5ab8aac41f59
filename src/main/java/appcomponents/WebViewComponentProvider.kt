package appcomponents

/**
 * Implemented by the Application, which hands out the factory of the component for the help pages from the application graph.
 */
interface WebViewComponentProvider {
    /**
     * The help pages build their component from this factory.
     */
    fun helpComponentFactory(): shared.HelpComponent.Factory
}
