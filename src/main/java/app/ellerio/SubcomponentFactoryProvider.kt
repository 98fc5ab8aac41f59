/*
 * Gives access to the factory that creates the login credentials info dialog subcomponent.
 */
package app.ellerio

interface SubcomponentFactoryProvider {
    fun getSubcomponentFactory(): LoginCredentialsInfoDialogSubcomponent.Factory
}
