/*
 * Renders one compatibility insight from a match profile as a tile, handing title, claim and an
 * optional illustration to the shared CompatibilityInsight composable. A private footer is passed
 * in as the tile's content and adds a label button and, when its state allows, a like button. Both
 * the tile and the footer label call the same onClick, while likes go through onLikeClick.
 */
package matchprofile.detailslist.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.notification.strings.BoolIds
import app.resourceids.TextIds
import de.bravivan.contract.compatibility.domain.model.InsightIllustrationId
import de.bravivan.contract.messaging.base.view.model.LikeButtonState
import de.bravivan.matchprofile.ui.detailslist.model.MatchProfileElement
import ui.buttons.TextButton
import app.ui.theme.DlsTheme
import resources.stringResource
import likes.LikeButton
import buttontheme.PrimaryButtonTheme
import ui.spacers.columnSpacerXl
import compatibility.insight.compose.CompatibilityInsight

@Composable
fun CompatibilityInsightTile(
    insight: MatchProfileElement.Compatibility.Insight,
    onClick: () -> Unit,
    onLikeClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Relies on the order of the Insight type's component functions: first the insight data, then
    // the like button state.
    val (data, likeButtonState) = insight

    // The illustration id must match an enum constant name exactly; a null id also yields no
    // illustration, and the icon slot is left empty.
    CompatibilityInsight(
        title = data.title,
        claim = data.claim,
        // Unknown ids fall back to no illustration
        illustrationId = data.id?.let { runCatching { InsightIllustrationId.valueOf(it) }.getOrNull() },
        iconSize = illustrationHeight,
        modifier = modifier,
        onClick = onClick,
        icon = {},
        content = { Footer(likeButtonState, onLikeClick, onClick) }
    )
}

@Composable
private fun ColumnScope.Footer(
    likeButtonState: LikeButtonState,
    onLikeClick: () -> Unit,
    onClick: () -> Unit,
) {
    // Keeps an extra-large gap between the insight body and the footer row.
    columnSpacerXl()
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        TextButton(
            label = stringResource(TextIds.insightFooterLabel),
            textStyle = DlsTheme.textStyle(),
            skin = DlsTheme.buttonSkin(),
            onClick = onClick,
        )
        // When the like button is hidden, SpaceBetween leaves the label button alone at the row's
        // start.
        if (likeButtonState.visible) {
            LikeButton(
                iconRes = BoolIds.likeButtonIcon,
                isLiked = likeButtonState.showLikeAnimation,
                isBusy = likeButtonState.loading,
                isLoading = likeButtonState.activated,
                type = PrimaryButtonTheme.icon075(),
                skin = DlsTheme.buttonSkin(),
                isEnabled = likeButtonState.enabled,
                onClick = onLikeClick,
                isVisible = likeButtonState.clickable,
            )
        }
    }
}

/**
 * Passed as iconSize, so the illustration is drawn at 120 dp.
 */
private val illustrationHeight = 120.dp
