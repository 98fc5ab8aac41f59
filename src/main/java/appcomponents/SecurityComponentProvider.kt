package appcomponents

/**
 * Implemented by the Application, which hands out the factory of the component for the password change screen from the application graph.
 */
interface SecurityComponentProvider {
    /**
     * The password change screen builds its component from this factory.
     */
    fun passwordChangeComponentFactory(): shared.PasswordChangeComponent.Factory
}
