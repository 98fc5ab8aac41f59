package appcomponents

/**
 * Implemented by the Application, which hands out the factory of the component for the privacy and tracking settings from the application graph.
 */
interface TrackingComponentProvider {
    /**
     * The privacy settings build their component from this factory.
     */
    fun privacyComponentFactory(): shared.PrivacyComponent.Factory
}
