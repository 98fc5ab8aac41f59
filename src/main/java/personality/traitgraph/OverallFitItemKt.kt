package personality.traitgraph

import translation.compose.clearAndSetSemantics
import translation.compose.semantics
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import de.bravivan.soldafen.core.view.model.OverallFitItem
import de.bravivan.soldafen.partner.view.model.MatchingResultUiEvent
import app.util.halveFloat
import icons.R as IconsR
import kotlinx.coroutines.launch
import modifiers.bordered
import modifiers.clickableWithLabel
import modifiers.contentWidth
import soldafen.R
import picture.MatchingPictures
import picture.matchingPicturesStyle
import resources.localizedString
import theme.AppBorders
import app.ui.theme.AppColors
import app.ui.theme.AppShapes
import app.ui.theme.AppTypography
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsTheme
import tooltip.InfoTooltip
import uicomponents.tooltip.rememberTooltipState
import app.compose.extensions.pxToDp

/**
 * Width of the picture box, which also sets the partner-picture shape offset below: 176dp times
 * 0.2 is 35.2dp, passed negated as -35.2dp.
 */
private val ItemSize = 176.dp
private val SectionSpacing = 24.dp
/**
 * SmallSpacing and LabelPadding (22dp) are used only by the tooltip icon: one as its end padding,
 * the other as its size; SectionSpacing (24dp) is used only as the matching-points icon size.
 */
private val SmallSpacing = 6.dp
private val LabelPadding = 22.dp
private val BorderWidth = 1.dp

/**
 * Builds a card with both pictures and the matching-points badge on top, then one bar each for
 * personality, habits and interests; every bar tap reports its own event through handleUiEvent.
 */
@Composable
fun overallFitItem(
    item: OverallFitItem,
    handleUiEvent: (MatchingResultUiEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .background(color = DlsTheme.colors.cardBackground, shape = AppShapes.rounded)
            .fillMaxWidth()
            .padding(
                horizontal = ComponentSizeTokens.itemHorizontalPadding,
                vertical = ComponentSizeTokens.itemVerticalPadding
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Fixing the width to ItemSize keeps the pictures at one size whatever the card width is,
        // so the negative offset above stays in proportion.
        Box(modifier = Modifier.width(ItemSize)) {
            MatchingPictures(
                userPictureUrl = item.userPictureUrl,
                partnerPictureUrl = item.partnerPictureUrl,
                partnerPictureUnlocked = item.isPartnerUnlocked,
                style = matchingPicturesStyle(shapePartnerPictureModifier = -(ItemSize * 0.2f)),
                border = AppBorders.picture
            ) {
                // The badge is passed as the trailing content and centred in that content's scope,
                // so it sits over the pictures.
                matchingPoints(
                    item.matchingPoints,
                    modifier = Modifier.align(Alignment.Center)
                )
            }
        }
        // When score is null the card shows only the pictures and badge, with no bars and no click
        // events.
        item.score?.let { score ->
            Column(
                modifier = Modifier
                    .contentWidth()
                    .padding(top = ComponentSizeTokens.barSpacing),
                verticalArrangement = Arrangement.spacedBy(ComponentSizeTokens.componentSize8),
                horizontalAlignment = Alignment.Start
            ) {
                // Bars are emitted in a fixed order with spacedBy gaps; each passes its own label
                // and tooltip text resources.
                overallFitBarItem(
                    score.personality,
                    R.string.overall_fit_personality,
                    R.string.overall_fit_personality_info
                ) {
                    handleUiEvent(MatchingResultUiEvent.OnOverallFitPersonalityClicked)
                }

                overallFitBarItem(
                    score.habits,
                    R.string.overall_fit_habits,
                    R.string.overall_fit_habits_info
                ) {
                    handleUiEvent(MatchingResultUiEvent.OnOverallFitHabitsClicked)
                }

                overallFitBarItem(
                    score.interests,
                    R.string.overall_fit_interests,
                    R.string.overall_fit_interests_info
                ) {
                    handleUiEvent(MatchingResultUiEvent.OnOverallFitInterestsClicked)
                }
            }
        }
    }
}


/**
 * Draws a pill-shaped progress bar whose label is painted in drawBehind instead of composed as
 * Text, with a tooltip icon at the right end and a click that both reports the event and opens the
 * tooltip.
 */
@Composable
private fun overallFitBarItem(
    value: Int,
    @StringRes labelRes: Int,
    @StringRes tooltipTextRes: Int,
    onClick: () -> Unit,
) {
    // Treats value as a percentage: 65 becomes 0.65 of the bar width.
    val fraction = value * 0.01f
    val label = localizedString(labelRes)
    // The measured layout is used twice: to size the bar's height and to draw the label text
    // inside drawBehind.
    val textLayoutResult = rememberTextMeasurer().measure(label, AppTypography.bodyStyle())
    val tooltipState = rememberTooltipState()
    val coroutineScope = rememberCoroutineScope()
    // Read once so the fill path, the full label and the clipped label all use the same two
    // colors.
    val barFillColor = AppColors.barFill
    val barTrackColor = AppColors.barTrack

    // The height follows the label's measured height plus barSpacing, so a larger font makes a
    // taller bar.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(pxToDp(textLayoutResult.size.height) + ComponentSizeTokens.barSpacing)
            .bordered(BorderWidth, AppColors.barBorder, CircleShape, Color.Transparent)
            .clip(CircleShape)
            .background(AppColors.barTrack)
            .drawBehind {
                // With fraction 0.65 and a 300px wide box, the fill runs 195px from the left edge.
                val barWidth = size.width * fraction
                val barHeight = size.height
                // The corner radius is derived from barHeight via halveFloat, so the fill's ends
                // follow the height of the CircleShape-clipped track.
                val outline = RoundRect(
                    0f,
                    0f,
                    barWidth,
                    barHeight,
                    CornerRadius(barHeight.halveFloat())
                )
                // The same path is used to paint the fill and to clip the second text pass, so the
                // color switch happens exactly at the fill's edge.
                val path = Path()
                path.addRoundRect(outline)
                // Despite its name, this is the label's top-left position: it is shifted right by
                // componentSize16 and down by barTextTopInset.
                val shadowOffset = Offset(
                    ComponentSizeTokens.componentSize16.toPx(),
                    ComponentSizeTokens.barTextTopInset.toPx()
                )
                drawPath(path, color = barFillColor)
                // This first pass paints the whole label in the fill color; it is readable only
                // over the unfilled track, since over the fill it matches the background.
                drawText(textLayoutResult, color = barFillColor, topLeft = shadowOffset)
                // The part of the label lying over the filled bar is drawn in the track color
                clipPath(path, ClipOp.Intersect) {
                    drawText(textLayoutResult, color = barTrackColor, topLeft = shadowOffset)
                }
            }
            .clickableWithLabel(
                showIndication = false,
                onClickLabel = localizedString(R.string.overall_fit_bar_click_label),
                onClick = {
                    onClick()
                    coroutineScope.launch { tooltipState.show() }
                }
            )
            .semantics { contentDescription = "$label: $value%" },
        contentAlignment = Alignment.CenterEnd
    ) {
        // Placed at the bar's right end by the Box's CenterEnd alignment, sharing the
        // click-controlled tooltipState.
        InfoTooltip(
            localizedString(labelRes),
            localizedString(tooltipTextRes),
            Modifier
                .padding(end = SmallSpacing)
                .size(LabelPadding),
            false,
            tooltipState,
        )
    }
}

/**
 * Shows the matching points as a highlighted icon and text on a rounded badge.
 */
@Composable
private fun matchingPoints(
    matchingPoints: String,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .background(color = DlsTheme.colors.cardBackground, shape = AppShapes.rounded)
            .padding(
                horizontal = ComponentSizeTokens.componentSize16,
                vertical = ComponentSizeTokens.componentSize8
            )
            .clearAndSetSemantics {
                contentDescription = getString(R.string.matching_points_description, matchingPoints)
            },
        horizontalArrangement = Arrangement.spacedBy(ComponentSizeTokens.componentSize8),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // contentDescription is null because the Row above already supplies the description.
        Icon(
            painter = painterResource(IconsR.drawable.ic_matching_points),
            contentDescription = null,
            modifier = Modifier.size(SectionSpacing),
            tint = DlsTheme.colors.highlight
        )
        Text(
            text = matchingPoints,
            style = AppTypography.titleStyle(
                color = DlsTheme.colors.highlight,
                textAlign = TextAlign.Center
            )
        )
    }
}
