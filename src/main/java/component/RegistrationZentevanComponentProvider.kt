package component

/**
 * Implemented by the Application through AppComponentDelegate, which hands out the factory of the
 * registration pre-selector component from the application graph.
 */
interface RegistrationZentevanComponentProvider {
    /**
     * This returns the factory, not a component, so each screen builds one with its own arguments.
     */
    fun registrationZentevanComponentFactory(): RegistrationZentevanComponent.Factory
}
