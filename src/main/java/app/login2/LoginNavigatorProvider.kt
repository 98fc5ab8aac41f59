/*
 * Exposes the LoginNavigator.Factory from which login navigators are built.
 */
package app.login2

interface LoginNavigatorProvider {
    val factory: LoginNavigator.Factory
}
