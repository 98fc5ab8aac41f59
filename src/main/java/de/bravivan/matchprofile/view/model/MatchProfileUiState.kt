/*
 * Immutable snapshot of everything the match profile screen renders. Every field has a neutral
 * default, so MatchProfileUiState() is already a valid empty starting state, and single fields
 * change through the data class copy.
 */
package de.bravivan.matchprofile.view.model

import de.bravivan.matchprofile.ui.core.model.MatchProfileFabConfiguration
import de.bravivan.contract.messaging.base.view.model.MonetizationTeaserType

data class MatchProfileUiState(
    val lastHeaderHeight: Float? = null,
    val snackbarState: MatchProfileSnackbarState = MatchProfileSnackbarState.None,
    val screenDecoration: MatchProfileScreenDecoration = MatchProfileScreenDecoration.Default,
    val scrollTutorialVisible: Boolean = false,
    val menuConfiguration: MatchProfileMenuConfiguration = MatchProfileMenuConfiguration(),
    val fabConfiguration: MatchProfileFabConfiguration = MatchProfileFabConfiguration.None,
    val teaserType: MonetizationTeaserType = MonetizationTeaserType.NO_TEASER,
    val header: MatchProfileHeader = MatchProfileHeader(),
    val listItems: List<MatchProfileElement> = emptyList(),
    val isRefreshing: Boolean = false,
) {
    /**
     * True only if at least one item is real content. An empty list, or one holding only Error and
     * Loading placeholders, counts as having no content.
     */
    fun hasContent() = listItems.any {
        it != MatchProfileElement.Error && it != MatchProfileElement.Loading
    }
}
