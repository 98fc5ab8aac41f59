package login

/**
 * Implemented by the Application through AppComponentDelegate, which hands out a new login
 * component from the application graph.
 */
interface LoginComponentProvider {
    /**
     * Returns the login fragment injector's factory, built from the application graph.
     */
    fun loginComponent(): app.login.di.LoginFragmentInjector.LoginFragmentInjectorFactory
}
