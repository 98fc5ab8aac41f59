package appcomponents

/**
 * Implemented by the Application, which hands out the factory of the component for the service settings screen from the application graph.
 */
interface ServiceSettingsFactoryProvider {
    /**
     * The service settings screen builds its component from this factory.
     */
    fun serviceSettingsComponentFactory(): servicesettings.ServiceSettingsComponent.Factory
}
