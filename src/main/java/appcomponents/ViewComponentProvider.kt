package appcomponents

/**
 * Implemented by the Application, which hands out the factory of the component for the profile view from the application graph.
 */
interface ViewComponentProvider {
    /**
     * The profile view builds its component from this factory.
     */
    fun profileViewComponentFactory(): shared.ProfileViewComponent.Factory
}
