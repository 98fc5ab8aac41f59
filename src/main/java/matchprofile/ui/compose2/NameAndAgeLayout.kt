/*
 * Lays out a profile header: the name on the left, the age and badges right after the name's last
 * line, and a tappable matching-points pill at the end of the first line. A SubcomposeLayout
 * measures the badges and the pill first. It then composes and measures the name using their
 * widths, so the name can choose between one line and two. The name is drawn on a Canvas from
 * TextMeasurer results. Its line heights are passed out of composition through a captured
 * variable, and the placement helpers use them for vertical centering. Badge and pill clicks, plus
 * the onboarding shown and dismissed events, are forwarded to the caller through handleUiEvent.
 */
package matchprofile.ui.compose2

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import matchprofile.ui.compose.PartnerProfileRealtimePhotoBadge
import matchprofile.ui.compose.PartnerProfileVerificationBadge
import de.bravivan.matchprofile.ui.core.model.MatchProfileUiEvent
import de.bravivan.matchprofile.ui.detailslist.model.MatchProfileElement
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import icons.R
import app.ui.modifiers.clickableComposed
import modifiers.thenIf
import spacers.HorizontalSpacer
import translation.compose.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import translationkeys.TranslationKeys
import app.compose.extensions.toDp
import app.compose.extensions.toPx
import kotlin.math.max

private val tinySpacing = 2.dp
private val badgeSpacing = 6.dp
/**
 * Padding inside the matching-points pill, between its circular border and its icon and text.
 */
private val nameLayoutPadding = PaddingValues(
    start = 10.dp,
    top = 3.dp,
    end = 10.dp,
    bottom = 2.dp,
)
private val borderWidth = 1.5.dp
/**
 * Used as the icon size inside the matching-points pill.
 */
private val matchingPointsPadding = 20.dp

@Composable
fun NameAndAge(
    details: MatchProfileElement.PartnerDetails,
    handleUiEvent: (MatchProfileUiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Fills the three slots from the partner details; the matching-points click is mapped to its
    // UI event here.
    NameAndAgeLayout(
        name = details.name,
        ageAndBadges = {
            AgeAndBadges(details, handleUiEvent)
        },
        matching = {
            MatchingPoints(
                matchingPoints = details.matchingPoints,
                onClick = { handleUiEvent(MatchProfileUiEvent.OnMatchingButtonClicked) },
            )
        },
        modifier = modifier,
    )
}

@Composable
private fun NameAndAgeLayout(
    name: String,
    ageAndBadges: @Composable () -> Unit,
    matching: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    SubcomposeLayout(modifier = modifier) { constraints ->
        val looseConstraints = constraints.copy(minWidth = 0, minHeight = 0)
        val ageAndBadgesPlaceable = measureAgeAndBadges(ageAndBadges, looseConstraints)
        val matchingPlaceable = measureMatching(matching, looseConstraints)
        // The name is measured last because its decision between one and two lines depends on the
        // widths of the other two slots.
        val (namePlaceable, lineHeights) = measureName(
            name,
            looseConstraints,
            ageAndBadgesPlaceable.width,
            matchingPlaceable.width,
        )
        val width = constraints.maxWidth
        // Height is the taller of the name and the age-and-badges block; the pill's height is not
        // included.
        layout(width, maxHeight(namePlaceable, ageAndBadgesPlaceable)) {
            namePlaceable.place(0, 0)
            // Age and badges start at the name's measured width, which includes the end padding
            // that is added when the last line is not empty.
            placeAgeAndBadges(ageAndBadgesPlaceable, namePlaceable.width, lineHeights)
            // Name reports one or two line heights, so first() and last() here always have an
            // element.
            placeMatching(width, lineHeights.first(), matchingPlaceable)
        }
    }
}

@Composable
private fun AgeAndBadges(
    details: MatchProfileElement.PartnerDetails,
    handleUiEvent: (MatchProfileUiEvent) -> Unit,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(tinySpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (details.age != null) {
            Text(
                text = details.age,
                maxLines = 1,
                style = DlsFont.ageTextStyle(DlsColor.textPrimary),
            )
        }
        // This spacer adds to the Row's own spacedBy gap, and it is emitted even when age is null.
        HorizontalSpacer(tinySpacing)
        Row(
            horizontalArrangement = Arrangement.spacedBy(ComponentSizeTokens.itemSpacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (details.verified) {
                PartnerProfileVerificationBadge(
                    onClick = { handleUiEvent(MatchProfileUiEvent.OnVerifiedBadgeClick) },
                )
            }
            if (details.realtimePhoto) {
                val showRealtimePhotoOnboarding = details.showRealtimePhotoOnboarding
                // The effect is keyed on Unit, so it fires once each time this branch enters
                // composition; it fires again if the flag turns false and then true.
                if (showRealtimePhotoOnboarding) {
                    // Sends the onboarding-shown event once when the onboarding enters composition.
                    LaunchedEffect(Unit) {
                        handleUiEvent(MatchProfileUiEvent.OnPhotoBadgeOnboardingShown)
                    }
                }
                PartnerProfileRealtimePhotoBadge(
                    onClick = { handleUiEvent(MatchProfileUiEvent.OnProfilePhotoBadgeClicked) },
                    onDismissed = { handleUiEvent(MatchProfileUiEvent.OnPhotoBadgeOnboardingDismissed) },
                    enabled = showRealtimePhotoOnboarding,
                )
            }
        }
    }
}

@Composable
private fun MatchingPoints(
    matchingPoints: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    Row(
        modifier = modifier
            .clearAndSetSemantics {
                // Replaces the icon and text semantics with a single translated description built
                // from the points string.
                contentDescription = translate(TranslationKeys.matchingPointsContentDescription, matchingPoints)
            }
            .padding(start = ComponentSizeTokens.horizontalPadding)
            .clip(CircleShape)
            .clickableComposed(role = Role.Button, onClick = onClick)
            .border(borderWidth, DlsColor.borderPrimary, CircleShape)
            .padding(nameLayoutPadding),
        horizontalArrangement = Arrangement.spacedBy(badgeSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.ic_matching_points),
            contentDescription = null,
            modifier = Modifier.size(matchingPointsPadding),
        )
        Text(
            text = matchingPoints,
            style = DlsFont.pointsTextStyle(DlsColor.textPrimary),
        )
    }
}

/**
 * Draws the name on one line, or on two lines when it does not fit next to the
 * matching points and the badges, and returns the height of every drawn line.
 */
@Composable
private fun Name(
    text: String,
    constraints: Constraints,
    matchingWidth: Int,
    ageAndBadgesWidth: Int,
): List<Int> {
    val endPadding = ComponentSizeTokens.itemSpacing
    // The pixel value is subtracted as spacing from the second line's width in the two-line case.
    val endPaddingPx = endPadding.toPx().toInt()
    // Paragraph line breaking and automatic hyphenation decide where the clipped first line ends
    // when the name needs two lines.
    val style = DlsFont.nameTextStyle(DlsColor.textPrimary).copy(
        lineBreak = LineBreak.Paragraph,
        hyphens = Hyphens.Auto,
    )
    val textMeasurer = rememberTextMeasurer()
    // First tries one line that shares the width with both other slots, clamped at zero. Example:
    // maxWidth 360, matching 100 and badges 60 leave 200 px for the name.
    val singleLine = measureLine(
        text = text,
        constraints = constraints.copy(maxWidth = max(0, constraints.maxWidth - matchingWidth - ageAndBadgesWidth)),
        textMeasurer = textMeasurer,
        style = style,
        overflow = TextOverflow.Ellipsis,
    )
    // An ellipsis on the single line means the name did not fit, so it is split over two lines.
    val lines = if (!singleLine.isFirstLineEllipsized()) {
        listOf(singleLine)
    } else {
        measureMultiLine(
            text = text,
            constraints = constraints,
            matchingWidth = matchingWidth,
            ageAndBadgesWidth = ageAndBadgesWidth,
            spacing = endPaddingPx,
            textMeasurer = textMeasurer,
            style = style,
        )
    }
    // The Canvas width follows the last line, so the badges placed at this width sit right after
    // the last line; a wider first line is drawn past this width.
    val width = lines.last().size.width.toDp()
    val size = DpSize(width, lines.sumOf { it.size.height }.toDp())
    Canvas(
        modifier = Modifier
            .thenIf(lines.last().size.width > 0) {
                padding(end = endPadding)
            }
            .size(size)
            .semantics { contentDescription = text },
    ) {
        // Lines are stacked top to bottom, each drawn at the summed height of the lines above it.
        var offsetY = 0f
        lines.forEach { line ->
            drawText(textLayoutResult = line, topLeft = Offset(0f, offsetY))
            offsetY += line.size.height.toFloat()
        }
    }
    // Heights come in drawing order: the first is used for the pill and the last for the badges.
    return lines.map { it.size.height }
}

private fun SubcomposeMeasureScope.measureName(
    text: String,
    constraints: Constraints,
    ageAndBadgesWidth: Int,
    matchingWidth: Int,
): TextMeasureResult {
    var lineHeights: List<Int> = emptyList()
    // subcompose composes Name before measure runs, so lineHeights is already filled when the
    // result is built.
    val placeable = subcompose(HeaderSection.NAME) {
        lineHeights = Name(text, constraints, matchingWidth, ageAndBadgesWidth)
    }.first().measure(constraints)
    return TextMeasureResult(placeable, lineHeights)
}

/**
 * The first line leaves room for the matching points, the second line for the
 * badges; the rest of the name is ellipsized.
 */
@Composable
private fun measureMultiLine(
    text: String,
    constraints: Constraints,
    matchingWidth: Int,
    ageAndBadgesWidth: Int,
    spacing: Int,
    textMeasurer: TextMeasurer,
    style: TextStyle,
): List<TextLayoutResult> {
    val firstLine = measureLine(
        text = text,
        constraints = constraints.copy(maxWidth = constraints.maxWidth - matchingWidth),
        textMeasurer = textMeasurer,
        style = style,
        overflow = TextOverflow.Clip,
    )
    // getLineEnd(0) is the offset where the one visible line stops, so the second line continues
    // from the first character that was not shown.
    val remainingText = text.substring(firstLine.getLineEnd(0), text.length)
    val secondLine = measureLine(
        text = remainingText,
        constraints = constraints.copy(maxWidth = max(0, constraints.maxWidth - ageAndBadgesWidth - spacing)),
        textMeasurer = textMeasurer,
        style = style,
        overflow = TextOverflow.Ellipsis,
    )
    return listOf(firstLine, secondLine)
}

@Composable
private fun measureLine(
    text: String,
    constraints: Constraints,
    textMeasurer: TextMeasurer,
    style: TextStyle,
    overflow: TextOverflow,
): TextLayoutResult =
    remember(text, constraints) {
        textMeasurer.measure(
            text = text,
            style = style,
            overflow = overflow,
            maxLines = 1,
            constraints = constraints,
        )
    }

/**
 * Index 0 is the only line, because every measurement here uses maxLines = 1.
 */
private fun TextLayoutResult.isFirstLineEllipsized(): Boolean = isLineEllipsized(0)

private fun SubcomposeMeasureScope.measureMatching(
    matching: @Composable () -> Unit,
    constraints: Constraints,
): Placeable =
    subcompose(HeaderSection.MATCHING) {
        // Each section has its own slot key, so the three subcompositions stay separate across
        // measure passes.
        matching()
    }.first().measure(constraints)

private fun SubcomposeMeasureScope.measureAgeAndBadges(
    ageAndBadges: @Composable () -> Unit,
    constraints: Constraints,
): Placeable =
    subcompose(HeaderSection.AGE_AND_BADGES) {
        ageAndBadges()
    }.first().measure(constraints)

private fun maxHeight(first: Placeable, second: Placeable): Int = max(first.height, second.height)

// Vertically centers the age and badges on the last line of the name.
private fun Placeable.PlacementScope.placeAgeAndBadges(
    placeable: Placeable,
    x: Int,
    lineHeights: List<Int>,
) {
    val lastLineHeight = lineHeights.last()
    // Skips every line but the last, then centers the block on it. Example: heights [40, 40] and a
    // 24 px block give y = 40 + 8 = 48.
    placeable.place(x, lineHeights.dropLast(1).sum() + (lastLineHeight - placeable.height) / 2)
}

// Aligns the matching points to the end, vertically centered on the first line of the name.
private fun Placeable.PlacementScope.placeMatching(
    width: Int,
    firstLineHeight: Int,
    placeable: Placeable,
) {
    // Example: width 360, a 100×32 pill and a 40 px first line place it at (260, 4); a pill taller
    // than the line gets a negative y.
    placeable.place(width - placeable.width, (firstLineHeight - placeable.height) / 2)
}
