package appcomponents

/**
 * Implemented by the Application, which hands out the factory of the component for the profile preview from the application graph.
 */
interface ProfileHeaderComponentProvider {
    /**
     * The profile preview builds its component from this factory.
     */
    fun profilePreviewComponentFactory(): profilepreview.ProfilePreviewComponent.Factory
}
