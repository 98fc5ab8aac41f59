package appcomponents

/**
 * Implemented by the Application, which hands out the factory of the component for the likes list from the application graph.
 */
interface ActionComponentProvider {
    /**
     * The likes list builds its component from this factory.
     */
    fun likesComponentFactory(): shared.LikesComponent.Factory
}
