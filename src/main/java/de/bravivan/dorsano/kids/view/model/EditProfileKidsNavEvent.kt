/*
 * Navigation events for the kids profile editor: either finish, or show an error message.
 */
package de.bravivan.dorsano.kids.view.model

sealed interface EditProfileKidsNavEvent {
    data object Finish : EditProfileKidsNavEvent
    data class ShowError(val message: String) : EditProfileKidsNavEvent
}
