package appcomponents

/**
 * Implemented by the Application, which hands out the factory of the component for member interactions from the application graph.
 */
interface UserInteractionComponentProvider {
    /**
     * Member interaction screens build their component from this factory.
     */
    fun userInteractionComponentFactory(): userinteraction.UserInteractionComponent.Factory
}
