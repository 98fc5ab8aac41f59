package consents

/**
 * Implemented by the Application through AppComponentDelegate, which hands out a new consents
 * component from the application graph.
 */
interface ConsentsComponentProvider {
    /**
     * Despite the name, this returns the injector's Factory, not a built component.
     */
    fun consentsComponent(): consents.injection.ConsentsActivityInjector.Factory
}
