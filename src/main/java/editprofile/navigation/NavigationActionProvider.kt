/*
 * Supplies the integer action ids DorsaNoNavigator navigates with.
 */
package editprofile.navigation

interface NavigationActionProvider {
    fun getBackActionId(): Int

    fun getStartActionId(): Int

    fun getResultCode(): Int
}
