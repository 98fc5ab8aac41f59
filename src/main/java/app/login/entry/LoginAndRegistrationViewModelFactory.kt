/*
 * Builds the concrete view model for an optional navigation target string.
 */
package app.login.entry

interface LoginAndRegistrationViewModelFactory {

    fun create(navigationTarget: String?): LoginAndRegistrationViewModelImpl

}
