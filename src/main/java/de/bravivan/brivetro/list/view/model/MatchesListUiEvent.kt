/*
 * Models, as one sealed hierarchy, every event the matches list can send: cases without values are
 * data objects, and cases that carry values, such as a partner id or a scroll position, are data
 * classes.
 */
package de.bravivan.brivetro.list.view.model

import de.bravivan.contract.paywall.model.PaywallProductTarget

/**
 * Because the interface is sealed, a when over these events can be exhaustive, so adding a case
 * forces each such when to handle it.
 */
sealed interface MatchesListUiEvent {
    data object Initialize : MatchesListUiEvent
    data object Resume : MatchesListUiEvent
    data object SwipedToRefresh : MatchesListUiEvent
    data class OnMessagingBottomSheetClosed(val partnerId: String) :
        MatchesListUiEvent
    /**
     * All three fields are nullable, so a handler must accept a close that carries no user or no
     * message key.
     */
    data class ReactionSheetClosed(
        val userId: String?,
        val userName: String?,
        val snackbarMessageKey: Int?
    ) : MatchesListUiEvent
    data class MatchesListScrolled(
        val lastVisibleItemPosition: Int,
        val scrolledDown: Boolean
    ) : MatchesListUiEvent
    data object OnUserLeftMatchesList : MatchesListUiEvent

    data object OnSearchSettingsClicked : MatchesListUiEvent
    data object SortOptionsClicked : MatchesListUiEvent
    data object OnboardingDialogDismissed : MatchesListUiEvent
    data object OnFeaturedProfileButtonClicked : MatchesListUiEvent
    data class SortOptionsClosed(val haveSortOptionsChanged: Boolean) :
        MatchesListUiEvent

    data class SearchSettingsClosed(val haveSearchSettingsChanged: Boolean) :
        MatchesListUiEvent

    data class OnSytaRoClicked(val paywallProductTarget: PaywallProductTarget?) :
        MatchesListUiEvent
}
