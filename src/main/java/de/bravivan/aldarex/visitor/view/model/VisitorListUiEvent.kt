/*
 * Lists the user actions and lifecycle signals that a visitor list screen can send, as one sealed
 * type. A handler can therefore cover all of them exhaustively with a when expression.
 */
package de.bravivan.aldarex.visitor.view.model

import de.bravivan.aldarex.visitor.domain.model.Visitor

sealed class VisitorListUiEvent {

    data object Initialize : VisitorListUiEvent()

    data object LoadMore : VisitorListUiEvent()

    data object Refresh : VisitorListUiEvent()

    /**
     * Identifies the visitor by userId alone, which is the same value VisitorListItem.VisitorItem
     * uses as its id.
     */
    data class OnFavoriteClicked(
        val userId: String,
        val isFavorite: Boolean,
    ) : VisitorListUiEvent()

    data class OpenPartnerProfileClicked(val visitor: Visitor) : VisitorListUiEvent()

    data class OpenMatchAnalysis(val visitor: Visitor) : VisitorListUiEvent()

    data object OpenOwnProfileClicked : VisitorListUiEvent()

    data object ObfuscatedPartnerClicked : VisitorListUiEvent()

    data object PremiumTeaserClicked : VisitorListUiEvent()

    data object UpgradeTeaserClicked : VisitorListUiEvent()

    data object UserVisitedVisitorList : VisitorListUiEvent()

    data object OnVisitorPushReceived : VisitorListUiEvent()
}
