/*
 * The two events IncompleteProfileDialogHandler handles: open the own profile, or dismiss.
 */
package di.fragment

sealed class IncompleteProfileEvent {
    data object OpenOwnProfile  : IncompleteProfileEvent()
    data object Dismiss : IncompleteProfileEvent()
}
