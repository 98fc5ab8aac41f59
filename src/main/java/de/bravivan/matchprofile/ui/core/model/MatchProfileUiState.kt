/*
 * Holds the immutable state the match profile screen renders: snackbar, decoration, menu, FAB,
 * header, list items, refresh state and teaser type, each defaulted so a no-argument instance is
 * valid, plus a check for real content.
 */
package de.bravivan.matchprofile.ui.core.model

import de.bravivan.contract.messaging.base.view.model.MonetizationTeaserType
import de.bravivan.matchprofile.ui.detailslist.model.MatchProfileElement

data class MatchProfileUiState(
    val snackbarState: MatchProfileSnackbarState = MatchProfileSnackbarState.None,
    val screenDecoration: MatchProfileScreenDecoration = MatchProfileScreenDecoration.Default,
    val menuConfiguration: MatchProfileMenuConfiguration = MatchProfileMenuConfiguration(),
    val fabConfiguration: MatchProfileFabConfiguration = MatchProfileFabConfiguration.None,
    val header: MatchProfileHeader = MatchProfileHeader(),
    val listItems: List<MatchProfileElement> = emptyList(),
    val refreshState: MatchProfileRefreshState = MatchProfileRefreshState.Refreshable(false),
    val teaserType: MonetizationTeaserType = MonetizationTeaserType.NO_TEASER,
) {
    // True if any item is actual profile content, not an error/loading placeholder or partner details.
    fun hasContent(): Boolean = listItems.any {
        // Error and Loading are matched by equality, but PartnerDetails by type, so every
        // PartnerDetails instance is excluded; an empty list yields false.
        it != MatchProfileElement.Error &&
            it != MatchProfileElement.Loading &&
            it !is MatchProfileElement.PartnerDetails
    }
}
