package logincredentials

/**
 * Implemented by the Application through AppComponentDelegate, which hands out the factory of the
 * login credentials info component from the application graph.
 */
interface LoginCredentialsInfoComponentProvider {
    /**
     * Returns the factory; each create call builds the dialog's subcomponent.
     */
    fun loginCredentialsInfoComponentFactory(): app.ellerio.LoginCredentialsInfoDialogSubcomponent.Factory
}
