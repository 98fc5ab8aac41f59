package appcomponents

/**
 * Implemented by the Application, which hands out the factory of the component for the introduction screens from the application graph.
 */
interface IntroFactoryProvider {
    /**
     * The introduction screens build their component from this factory.
     */
    fun introductionComponentFactory(): introduction.IntroductionComponent.Factory
}
