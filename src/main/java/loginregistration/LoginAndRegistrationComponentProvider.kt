package loginregistration

/**
 * Implemented by the Application through AppComponentDelegate, which hands out the factory of the
 * login and registration component from the application graph.
 */
interface LoginAndRegistrationComponentProvider {
    /**
     * Returns the factory; callers create the component through it.
     */
    fun loginAndRegistrationComponentFactory(): loginregistration.LoginAndRegistrationComponent.Factory
}
