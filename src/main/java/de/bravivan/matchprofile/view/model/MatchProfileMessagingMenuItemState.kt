/*
 * Visibility and label of the messaging menu item, hidden and empty by default.
 */
package de.bravivan.matchprofile.view.model

data class MatchProfileMessagingMenuItemState(
    val visible: Boolean = false,
    val text: String = "",
)
