/*
 * Draws a horizontal trait chart: a 60 to 140 scale with a shaded middle band is painted behind a
 * list of traits, and each trait shows a pill-shaped bar whose width is its value's share of that
 * scale. LegacyTraitGraph reads the available width once and passes it through Trait to
 * TraitValue, so the bars and the painted ticks share one width and the same valueFraction
 * mapping. A trait gets an info icon and a click handler only when it has a description, and a
 * second, bordered bar only when it has a comparison value.
 */
package lorrevio.ui

import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.layout
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import spacers.ItemSpacer
import de.bravivan.soldafen.core.view.model.PersonalityTraitGroupItem
import de.bravivan.soldafen.core.view.model.PersonalityTraitItem
import modifiers.clickableItem
import modifiers.listItem
import modifiers.thenIf
import modifiers.thenIfNotNull
import personality.R
import resources.localizedString
import app.ui.theme.AppColors
import theme.AppSpacing
import app.ui.theme.AppTypography
import kotlin.math.roundToInt
import icons.R as IconsR

/**
 * Full scale that bars and ticks are mapped onto; valueFraction reads this top-level value
 * directly.
 */
private val outerRange = IntRange(60, 140)
/**
 * Shaded band behind the graph; against the outer range it spans 37.5% to 62.5% of the width.
 */
private val innerRange = IntRange(90, 110)
/**
 * Serves as both the minimum height of a trait's title row and the info icon size.
 */
private val labelPadding = 16.dp
private val borderWidth = 1.dp
private val lineWidth = 1.dp
/**
 * Half the length of each scale tick, which reaches this far above and below the baseline.
 */
private val dotRadius = 4.dp

@Composable
fun LegacyTraitGraph(
    traitGroup: PersonalityTraitGroupItem,
    color: Color,
    modifier: Modifier = Modifier,
    onTraitClicked: (PersonalityTraitItem) -> Unit
) {
    val textMeasurer = rememberTextMeasurer()
    val title = localizedString(R.string.trait_graph_scale_label)
    val textColor = AppColors.supportDark400
    val textStyle = AppTypography.f050Default(textColor)
    val lineColor = AppColors.supportDark600
    BoxWithConstraints(
        modifier = modifier
            .drawBehind {
                // Drawing happens before the top padding is applied, so the scale covers the whole
                // box: the title drawn at y 0 lands in that padding. The tick values are the two
                // ranges' ends.
                drawTraitScale(outerRange, innerRange, listOf(60, 90, 110, 140), title, textMeasurer, textStyle, lineColor)
            }
            .padding(top = AppSpacing.componentSize24),
    ) {
        // Every bar scales against this same width, which is also the width the scale is drawn
        // across.
        val graphWidth = maxWidth
        Column(modifier = Modifier.fillMaxWidth()) {
            traitGroup.traits.forEach { trait ->
                Trait(trait, color, graphWidth) { onTraitClicked(trait) }
                ItemSpacer()
            }
        }
    }
}

@Composable
private fun Trait(item: PersonalityTraitItem, color: Color, lineFraction: Dp, onClick: () -> Unit) {
    Column(
        modifier = Modifier.listItem().fillMaxWidth().thenIf(item.description.isNotEmpty()) {
            clickableItem(null, onClick = onClick)
        },
        verticalArrangement = Arrangement.spacedBy(AppSpacing.componentSize4),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.heightIn(min = labelPadding),
            horizontalArrangement = Arrangement.spacedBy(AppSpacing.horizontalSpacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (item.description.isNotEmpty()) {
                Icon(
                    imageVector = ImageVector.vectorResource(IconsR.drawable.ic_trait_info),
                    contentDescription = null,
                    modifier = Modifier.size(labelPadding),
                    tint = AppColors.supportDark300
                )
            }
            Text(
                text = item.name,
                style = AppTypography.f075Highlight(AppColors.supportDark300),
            )
        }
        // The user bar is filled with the group colour, and its text uses the light colour.
        TraitValue(R.string.trait_value_user_label, item.userValue, color, AppColors.supportLight100, lineFraction)
        // The comparison bar appears only when a comparison value exists; it has a light fill,
        // dark text and a border.
        item.comparisonValue?.let {
            TraitValue(
                R.string.trait_value_comparison_label,
                it,
                labelColor = AppColors.supportDark100,
                color = AppColors.supportLight100,
                lineFraction = lineFraction,
                border = BorderStroke(borderWidth, AppColors.supportDark300)
            )
        }
    }
}

@Composable
private fun TraitValue(
    @StringRes labelResId: Int,
    value: Int,
    color: Color,
    labelColor: Color,
    lineFraction: Dp,
    modifier: Modifier = Modifier,
    border: BorderStroke? = null
) {
    // A value of 100 on a 320.dp graph gives 0.5 × 320 = 160.dp.
    val barWidth = valueFraction(value) * lineFraction
    // Clipping comes before the background and border so both follow the pill shape. The width is
    // set before the padding, so the padding lies inside the bar.
    Row(
        modifier = modifier
            .clip(CircleShape)
            .background(color)
            .thenIfNotNull(border) { this.border(it, CircleShape) }
            .width(barWidth)
            .padding(horizontal = AppSpacing.horizontalSpacing, vertical = AppSpacing.componentSize4),
        horizontalArrangement = Arrangement.spacedBy(AppSpacing.componentSize4),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The label takes the space left after the number. When the label would not fit on one
        // line, fittedLayout leaves it out entirely, so a short bar still shows its value.
        Text(
            text = localizedString(labelResId),
            modifier = Modifier.weight(1f).fittedLayout(),
            maxLines = 1,
            style = AppTypography.valueLabel(labelColor)
        )
        Text(
            text = value.toString(),
            maxLines = 1,
            style = AppTypography.valueLabel(labelColor)
        )
    }
}

private fun DrawScope.drawTraitScale(
    outerRange: IntRange,
    innerRange: IntRange,
    values: List<Int>,
    title: String,
    textMeasurer: TextMeasurer,
    textStyle: TextStyle,
    color: Color
) {
    // Band edges are shares of the outer range times the canvas width. On 320 px, startX = 30/80 ×
    // 320 = 120 and endX = 50/80 × 320 = 200.
    val distance = outerRange.endInclusive.toFloat() - outerRange.start
    val startValue = innerRange.start
    val startX = (startValue - outerRange.start) / distance * size.width
    val endX = (innerRange.endInclusive - outerRange.start) / distance * size.width
    val fillWidth = endX - startX
    val radius = dotRadius.toPx()
    drawRect(
        color = color,
        topLeft = Offset(startX, 0f),
        size = Size(fillWidth, size.height)
    )
    drawLine(
        color = textStyle.color,
        start = Offset(0f, size.height),
        end = Offset(size.width, size.height),
        strokeWidth = lineWidth.toPx()
    )
    // Each value gets a tick crossing the baseline and a label drawn below the canvas bottom.
    values.forEachIndexed { index, value ->
        val x = valueFraction(value) * size.width
        drawLine(
            color = textStyle.color,
            start = Offset(x, size.height - radius),
            end = Offset(x, size.height + radius),
            strokeWidth = lineWidth.toPx()
        )
        val measure = textMeasurer.measure(value.toString(), textStyle)
        // Labels at odd indexes end at their tick, and labels at even indexes start at it. For 60,
        // 90, 110 and 140, this keeps the edge labels inside the width and places 90 and 110
        // outside the band.
        val offset = Offset(
            if (isOdd(index)) x - measure.size.width else x,
            size.height + AppSpacing.componentSize4.toPx()
        )
        drawText(measure, topLeft = offset)
    }
    // The title is right-aligned at the top, with both widths rounded to whole pixels.
    val measure = textMeasurer.measure(title, textStyle)
    drawText(
        measure,
        topLeft = Offset(
            (size.width.roundToInt() - measure.size.width.toDouble().roundToInt()).toFloat(),
            0f
        )
    )
}

/**
 * Maps a value linearly onto the outer range: 60 gives 0, 100 gives 0.5 and 140 gives 1. Values
 * outside the range give results below 0 or above 1.
 */
private fun valueFraction(value: Int) =
    (value.toFloat() - outerRange.start) / (outerRange.endInclusive - outerRange.start)

// Measures the content without a width limit and only places it when it fits into the available width.
private fun Modifier.fittedLayout(): Modifier =
    layout { measurable, constraints ->
        val measured = measurable.measure(constraints.copy(maxWidth = Int.MAX_VALUE))
        // The reported width never exceeds the allowed maximum, so a wide label cannot push its
        // siblings aside.
        layout(
            minOf(measured.width, constraints.maxWidth),
            measured.height
        ) {
            // When the label does not fit, it is not placed, which leaves its reserved space
            // empty.
            if (measured.width <= constraints.maxWidth) { measured.place(0, 0) }
        }
    }

/**
 * Because mod keeps the result non-negative, negative inputs are also classified correctly.
 */
private fun isOdd(value: Int): Boolean = value.mod(2) != 0
