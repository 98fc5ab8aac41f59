package appcomponents

/**
 * Implemented by the Application, which hands out the factory of the component for the contact support screen from the application graph.
 */
interface SupportComponentProvider {
    /**
     * The contact support screen builds its component from this factory.
     */
    fun contactSupportComponentFactory(): shared.ContactSupportComponent.Factory
}
