/*
 * Creates the login view model without any arguments.
 */
package auth.login.navigation

interface LoginViewModelFactory {
    fun create(): LoginViewModel
}
