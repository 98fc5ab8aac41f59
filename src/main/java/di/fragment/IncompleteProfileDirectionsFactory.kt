/*
 * Supplies the action id IncompleteProfileDialogHandler navigates with to open the own profile.
 */
package di.fragment

interface IncompleteProfileDirectionsFactory {
    val profileActionId: Int
}
