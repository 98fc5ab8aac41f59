/*
 * Single-method navigator that receives navigation actions from login handling.
 */
package app.login

fun interface LoginNavigator {
    fun navigate(event: NavigationAction)

    sealed class NavigationAction {
        data object LoginSuccessNavigation : NavigationAction()
    }
}
