/*
 * Renders one compatibility element of the match profile list as either an insight tile or a
 * matching tile. Each tile's clicks are turned into MatchProfileUiEvent values and passed to the
 * caller's handleUiEvent. A matching element also reports a visit event when it first enters
 * composition. The matching branch picks between the new and legacy tile designs based on the
 * element's flag.
 */
package matchprofile.detailslist.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import de.bravivan.matchprofile.ui.core.model.MatchProfileUiEvent
import de.bravivan.matchprofile.ui.detailslist.model.MatchProfileElement

@Composable
fun CompatibilityItem(
    element: MatchProfileElement.Compatibility,
    modifier: Modifier = Modifier,
    handleUiEvent: (MatchProfileUiEvent) -> Unit,
) {
    // Only matching elements report a visit, and insight elements never trigger it.
    if (element is MatchProfileElement.Compatibility.Matching) {
        // Keyed on Unit, the effect runs once each time this branch enters composition, so
        // recompositions do not resend the event. Leaving and re-entering composition, for example
        // by scrolling a lazy list, sends it again.
        LaunchedEffect(key1 = Unit) {
            handleUiEvent(MatchProfileUiEvent.OnMatchingCardVisited)
        }
    }

    // The when has no else branch, so it covers every Compatibility subtype that the code handles
    // here.
    when (element) {
        is MatchProfileElement.Compatibility.Insight -> InsightTile(element, handleUiEvent, modifier)
        is MatchProfileElement.Compatibility.Matching -> MatchingTile(element, handleUiEvent, modifier)
    }
}

/**
 * Insight clicks send the item's id, while like clicks send the whole item.
 */
@Composable
private fun InsightTile(
    insight: MatchProfileElement.Compatibility.Insight,
    onEvent: (MatchProfileUiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    CompatibilityInsightTile(
        insight = insight,
        onClick = { onEvent(MatchProfileUiEvent.CompatibilityInsightClicked(insight.item.id)) },
        onLikeClick = { onEvent(MatchProfileUiEvent.LikeCompatibilityInsightClicked(insight.item)) },
        modifier = modifier,
    )
}

/**
 * The unlocked flag maps to isHighlighted in the new design and to showSeparator in the legacy
 * one. Both designs send the same click event.
 */
@Composable
private fun MatchingTile(
    matching: MatchProfileElement.Compatibility.Matching,
    onEvent: (MatchProfileUiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    if (matching.useNewDesign) {
        MatchingTile(
            true,
            points = matching.matchingPoints,
            userImage = matching.userProfilePicture,
            partnerImage = matching.partnerProfilePicture,
            isHighlighted = matching.isUnlocked,
            onClick = { onEvent(MatchProfileUiEvent.OnMatchingCardClicked) },
            modifier = modifier,
        )
    } else {
        LegacyMatchingTile(
            true,
            points = matching.matchingPoints,
            userImage = matching.userProfilePicture,
            partnerImage = matching.partnerProfilePicture,
            showSeparator = matching.isUnlocked,
            onClick = { onEvent(MatchProfileUiEvent.OnMatchingCardClicked) },
            modifier = modifier,
        )
    }
}
