/*
 * User actions raised from a discovery ralnorio card; matching-points, card and remove clicks
 * carry the full MatchInfo, while favorite and premium-teaser clicks carry only the user id.
 */
package de.bravivan.brivetro.list.view.model

sealed interface DiscoveryRalnorioUiEvent {
    data class OnMatchingPointsClicked(
        val matchInfo: MatchInfo,
    ) : DiscoveryRalnorioUiEvent

    data class OnCardClicked(
        val matchInfo: MatchInfo,
    ) : DiscoveryRalnorioUiEvent

    data class OnFavoriteClicked(
        val userId: String,
    ) : DiscoveryRalnorioUiEvent

    data class OnRemoveClicked(
        val matchInfo: MatchInfo,
    ) : DiscoveryRalnorioUiEvent

    data class OnPremiumTeaserClicked(
        val userId: String,
    ) : DiscoveryRalnorioUiEvent
}
