/*
 * Defines every event the incoming match request list screen can send, as a sealed hierarchy so a
 * `when` over it can be checked for exhaustiveness. Events about one request carry the whole list
 * item, except the expandable signal, which carries only a chiffre string. Screen-wide actions are
 * data objects with no payload.
 */
package de.bravivan.matchrequest.incoming.view.model

import de.bravivan.matchrequest.incoming.view.model.IncomingListItem.IncomingMatchRequestItem

sealed class IncomingMatchRequestUiEvent {
    data class OpenPartnerProfile(val item: IncomingMatchRequestItem) :
        IncomingMatchRequestUiEvent()

    data class Reply(val item: IncomingMatchRequestItem) : IncomingMatchRequestUiEvent()

    data class Remove(val item: IncomingMatchRequestItem) : IncomingMatchRequestUiEvent()

    data class ToggleExpanded(val item: IncomingMatchRequestItem) : IncomingMatchRequestUiEvent()

    /**
     * Holds only a song id string, not a list item.
     */
    data class OpenSongInBrowser(val songId: String) : IncomingMatchRequestUiEvent()

    data object OnTopPremiumBannerClicked : IncomingMatchRequestUiEvent()

    data object OnDismissTopInfoBoxClicked : IncomingMatchRequestUiEvent()

    data class OnPhotoTeaserClicked(val item: IncomingMatchRequestItem) :
        IncomingMatchRequestUiEvent()

    /**
     * Pairs the item with the teaser that was tapped.
     */
    data class OnMessageTeaserClicked(
        val item: IncomingMatchRequestItem,
        val monetizationTeaser: MonetizationTeaser,
    ) : IncomingMatchRequestUiEvent()

    /**
     * Identifies the request by its chiffre string alone.
     */
    data class ItemIsExpandable(val chiffre: String) : IncomingMatchRequestUiEvent()

    data object MessagingSheetClosed : IncomingMatchRequestUiEvent()

    data object Refresh : IncomingMatchRequestUiEvent()

    data object OpenOutgoingList : IncomingMatchRequestUiEvent()

    data object LoadMore : IncomingMatchRequestUiEvent()

    data object NewRequestsButtonClick : IncomingMatchRequestUiEvent()

    data object ScrollToTopExecuted : IncomingMatchRequestUiEvent()

    data object OnBigPremiumCardClicked : IncomingMatchRequestUiEvent()
}
