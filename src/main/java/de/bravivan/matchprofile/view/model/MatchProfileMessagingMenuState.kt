/*
 * Models the messaging menu as either hidden or shown. The shown state carries an expanded flag
 * and one state per menu item, which default to collapsed and to default item states.
 */
package de.bravivan.matchprofile.view.model

internal sealed class MatchProfileMessagingMenuState {

    fun isMenuExpanded(): Boolean {
        // Invisible always counts as not expanded, so callers need not check the subtype first.
        return this is Visible && this.expanded
    }

    data class Visible(
        val expanded: Boolean = false,
        val sendIceBreaker: MatchProfileMessagingMenuItemState = MatchProfileMessagingMenuItemState(),
        val answerIceBreaker: MatchProfileMessagingMenuItemState = MatchProfileMessagingMenuItemState(),
        val sendMessageTrigger: MatchProfileMessagingMenuItemState = MatchProfileMessagingMenuItemState(),
        val sendMessage: MatchProfileMessagingMenuItemState = MatchProfileMessagingMenuItemState(),
        val sendSmile: MatchProfileMessagingMenuItemState = MatchProfileMessagingMenuItemState(),
        val startVideoDate: MatchProfileMessagingMenuItemState = MatchProfileMessagingMenuItemState(),
    ) : MatchProfileMessagingMenuState()

    object Invisible : MatchProfileMessagingMenuState()
}
