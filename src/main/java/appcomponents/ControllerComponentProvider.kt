package appcomponents

/**
 * Implemented by the Application, which hands out the factory of the component for the welcome screen from the application graph.
 */
interface ControllerComponentProvider {
    /**
     * The welcome screen builds its component from this factory.
     */
    fun welcomeComponentFactory(): shared.WelcomeComponent.Factory
}
