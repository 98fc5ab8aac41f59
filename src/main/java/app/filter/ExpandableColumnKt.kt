/*
 * Lays out list items in a column capped at the incoming max height. It uses SubcomposeLayout so
 * the footer is measured first, and items are then composed one at a time only until they fill the
 * height left over. When the items fit, the footer goes below them: a collapse icon when expanded,
 * otherwise a fixed spacer. When they overflow, a clickable scrim takes the footer's place at the
 * bottom of the visible content. onMeasured reports the overflow on each measure pass. Slot ids
 * are the item index, "footer" and "scrim".
 */
package app.filter

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import spacers.ColumnSpacer
import app.resources.ids8.DrawableIds
import modifiers.clickableItem
import app.ui.theme.ComponentSizeTokens

/** A column that shows as many elements as fit above its footer;
 * when they don't fit, a clickable scrim takes the footer's place.
 */
@Composable
fun <T> ExpandableColumn(
    modifier: Modifier = Modifier,
    expanded: Boolean,
    onExpandedClick: () -> Unit,
    onMeasured: (Boolean) -> Unit,
    elements: List<T>,
    elementContent: @Composable (T, Int) -> Unit,
) {

    // The column itself gets a clickable that is disabled, so taps on it do nothing. Only the
    // scrim below carries an enabled click.
    val clickableModifier =
        modifier
            .clickableItem(
                enabled = false,
                onClick = onExpandedClick,
            )
    SubcomposeLayout(
        modifier = clickableModifier,
    ) { constraints ->
        measureColumn(
            expanded = expanded,
            elements = elements,
            elementContent = elementContent,
            onMeasured = onMeasured,
            onExpandedClick = onExpandedClick,
            subcomposeScope = this,
            constraints = constraints,
        )
    }
}

private fun <T> measureColumn(
    expanded: Boolean,
    elements: List<T>,
    elementContent: @Composable (T, Int) -> Unit,
    onMeasured: (Boolean) -> Unit,
    onExpandedClick: () -> Unit,
    subcomposeScope: SubcomposeMeasureScope,
    constraints: Constraints,
): MeasureResult {
    // Items and footer are measured with unbounded height so each reports its natural height. The
    // height cap is applied by the arithmetic below instead.
    val infinityConstraints = constraints.copy(maxHeight = Constraints.Infinity)

    val footer = measureFooter(subcomposeScope, expanded, infinityConstraints)

    // For example, with maxHeight 500 and a footer of 40, availableHeight is 460.
    val availableHeight =
        constraints.maxHeight -
            footer.height

    val children =
        measureChildren(
            subcomposeScope,
            availableHeight,
            infinityConstraints,
            elements,
            elementContent
        )

    val childrenHeight = children.sumOf { it.height }

    // With item heights 200, 200 and 100 the total is 500, which exceeds 460. So the column counts
    // as scrolled and contentHeight becomes 460.
    val scrolled = childrenHeight > availableHeight

    val contentHeight =
        if (scrolled) {
            availableHeight
        } else {
            childrenHeight
        }

    // This is called during measurement, so it runs again on every re-measure.
    onMeasured(scrolled)

    return subcomposeScope.layout(constraints.maxWidth, footerOffset(scrolled, contentHeight, footer.height)) {
        subcomposeScope.placeChildren(
            children = children,
            scrolled = scrolled,
            contentHeight = contentHeight,
            infinityConstraints = infinityConstraints,
            footer = footer,
            onExpandedClick = onExpandedClick,
            placementScope = this
        )
    }
}

private fun <T> measureChildren(
    subcomposeScope: SubcomposeMeasureScope,
    availableHeight: Int,
    infinityConstraints: Constraints,
    elements: List<T>,
    elementContent: @Composable (T, Int) -> Unit
): List<Placeable> {
    // Items are composed lazily. The loop stops right after the first item that uses up the
    // remaining height, so that item is kept and may be only partly visible. Later items are never
    // composed. With 460 available and heights 200, 200 and 100, heightLeft goes to 260, then 60,
    // then -40, and the loop stops after the third item. Even when availableHeight is zero or
    // less, the first item is still measured.
    var heightLeft = availableHeight
    var itemIndex = 0
    return buildList {
        for (element in elements) {
            val index = itemIndex
            // The item's position is its slot id, so a given slot keeps its composition across
            // passes.
            val measurable = subcomposeScope.subcompose(
                slotId = index,
            ) {
                elementContent(element, index)
            }
            val placeable = measurable.first().measure(infinityConstraints)

            add(placeable)
            heightLeft -= placeable.height
            // An exact fill also stops here, leaving heightLeft at 0. The sum then equals
            // availableHeight, which does not count as scrolled.
            if (heightLeft <= 0) {
                break
            }
            itemIndex += 1
        }
    }
}


@Composable
private fun CollapseFooter(
    modifier: Modifier = Modifier,
) {
    Column(
        modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ColumnSpacer()
        Icon(
            painter = painterResource(DrawableIds.iconStarId),
            contentDescription = null,
        )
    }
}

private fun measureFooter(
    subcomposeScope: SubcomposeMeasureScope,
    expanded: Boolean,
    infinityConstraints: Constraints
): Placeable {
    val footer =
        subcomposeScope.subcompose("footer") {
            if (expanded) {
                CollapseFooter()
            } else {
                SpacerFooter()
            }
        }.first().measure(infinityConstraints)

    return footer
}

/**
 * Places the children one below another, then the footer below them,
 * or, if the children did not fit, a clickable scrim over the bottom of the content.
 */
private fun SubcomposeMeasureScope.placeChildren(
    children: List<Placeable>,
    scrolled: Boolean,
    contentHeight: Int,
    infinityConstraints: Constraints,
    footer: Placeable,
    onExpandedClick: () -> Unit,
    placementScope: Placeable.PlacementScope,
) {
    // Children are stacked from y = 0. When scrolled, the last child can reach past contentHeight.
    var yPosition = 0
    for (child in children) {
        with(placementScope) {
            child.place(
                0,
                yPosition,
            )
        }
        yPosition += child.height
    }

    // When the items fit, the footer sits directly below them at contentHeight.
    if (!scrolled) {
        with(placementScope) { footer.place(0, contentHeight) }
    } else {
        // The scrim is subcomposed during placement, and only when the content overflows.
        val scrim =
            subcompose("scrim") {
                Scrim(
                    modifier =
                    Modifier.clickableItem(
                        enabled = true,
                        onClick = onExpandedClick
                    )
                )
            }.first().measure(infinityConstraints)
        // The scrim's bottom edge is aligned with contentHeight, so it covers the lowest part of
        // the visible content.
        with(placementScope) { scrim.place(0, contentHeight - scrim.height) }
    }
}


@Composable
private fun Scrim(modifier: Modifier = Modifier) {
    Column(modifier) {
        // A gradient strip of FooterHeight sits above the image and fades the content into it.
        Box(
            Modifier.height(FooterHeight).fillMaxWidth().background(brush = scrimBrush()),
        )
        Image(
            painter = painterResource(DrawableIds.iconLockId),
            contentDescription = "",
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .fillMaxWidth()
                .background(Color.Black)
        )
    }
}

@Composable
private fun SpacerFooter(modifier: Modifier = Modifier) {
    Spacer(
        modifier = modifier
            .height(height = ComponentSizeTokens.componentSize16),
    )
}

/**
 * This gives the layout height. With 460 it stays at 460 when scrolled, which drops the footer. If
 * not scrolled, children of 300 plus a footer of 40 give 340.
 */
private fun footerOffset(scrolled: Boolean, contentHeight: Int, footerHeight: Int) =
    if (scrolled) {
        contentHeight
    } else {
        contentHeight + footerHeight
    }

/**
 * The gradient runs from transparent at the top to opaque black at the bottom, with alpha rising
 * at each stop.
 */
private fun scrimBrush(): Brush =
    Brush.verticalGradient(
        0f to Color.Transparent,
        .5156f to Color.Black.copy(alpha = 0.85f),
        .7708f to Color.Black.copy(alpha = 0.945161f),
        1f to Color.Black,
    )

private val FooterHeight = 60.dp
