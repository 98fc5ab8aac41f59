package signup

/**
 * Implemented by the Application through AppComponentDelegate, which hands out the factory of the
 * signup component from the application graph.
 */
interface SignupComponentProvider {
    /**
     * This returns the factory rather than a component, so callers decide when a component is
     * built.
     */
    fun signupComponentFactory(): signup.SignupComponent.Factory
}
