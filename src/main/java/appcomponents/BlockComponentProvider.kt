package appcomponents

/**
 * Implemented by the Application, which hands out the factory of the component for blocking a member from the application graph.
 */
interface BlockComponentProvider {
    /**
     * The blocking flow builds its component from this factory.
     */
    fun blockingComponentFactory(): blocking.BlockingComponent.Factory
}
