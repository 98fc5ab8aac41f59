package searchsettings.location.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import kotlin.math.max

/**
 * Arranges some content to display above an overlapping content. Does not do anything with zIndex.
 *
 * @param content Content which gets placed behind [overlappingContent]
 * @param overlappingContent Content which gets placed on top of [content]
 * @param spacing Used to negotiate the height of the entire layout as well as how much the
 * content of [overlappingContent] overlays [content].
 */
@Composable
fun LocationSettingsLayout(
    content: @Composable BoxScope.() -> Unit,
    overlappingContent: @Composable BoxScope.() -> Unit,
    spacing: Dp,
    modifier: Modifier = Modifier
) {
    // Keyed on spacing, so the policy and its captured spacing are rebuilt only when spacing
    // changes.
    val measurePolicy = remember(spacing) {
        MeasurePolicy { measurables: List<Measurable>, constraints: Constraints ->
            // scale spacing dp value to px
            val spacingPx = spacing.roundToPx()

            // Measured first with minHeight 0 so it takes its natural height, because content gets
            // whatever height remains. The layoutId must match one set in Layout below, or first()
            // throws.
            val overlappingPlaceable = measurables.first { it.layoutId == LAYOUTID_OVERLAPPINGCONTENT }.measure(
                constraints = constraints.copy(
                    minHeight = 0
                )
            )

            // here we calculate how much height the first composable is supposed to have
            val contentHeight = max(
                a = 0,
                b = constraints.maxHeight + spacingPx - overlappingPlaceable.height
            )

            // Fixed height, so the layout fills maxHeight exactly. Example: maxHeight 800, spacing
            // 16 and overlapping 300 give content 516 and a total of 300 + 516 - 16 = 800. If
            // overlapping is taller than maxHeight + spacing, content is clamped to 0.
            val contentPlaceable = measurables.first { it.layoutId == LAYOUTID_CONTENT }.measure(
                constraints = constraints.copy(
                    minHeight = contentHeight,
                    maxHeight = contentHeight
                )
            )

            // the total height of the layout is the sum of both heights, minus the overlapping spacing
            val totalHeight = overlappingPlaceable.height + contentPlaceable.height - spacingPx

            // Width always takes maxWidth, whatever either child measured.
            layout(constraints.maxWidth, totalHeight) {
                // Content is placed first. The overlapping child starts spacingPx above content's
                // bottom edge, for example at y = 500 when content is 516 and spacing is 16.
                contentPlaceable.place(0, 0)
                // place the 2nd composable at the end of the first with some overlapping spacing
                overlappingPlaceable.place(0, contentPlaceable.height - spacingPx)
            }
        }
    }

    Layout(
        content = {
            Box(
                modifier = Modifier.layoutId(LAYOUTID_CONTENT),
                contentAlignment = Alignment.TopStart
            ) { content() }
            Box(
                modifier = Modifier.layoutId(LAYOUTID_OVERLAPPINGCONTENT),
                contentAlignment = Alignment.TopStart
            ) { overlappingContent() }
        },
        modifier = modifier,
        measurePolicy = measurePolicy
    )
}

/**
 * These must match the layoutId modifiers on the two Boxes, which the measure policy looks up.
 */
private const val LAYOUTID_CONTENT = "content"
private const val LAYOUTID_OVERLAPPINGCONTENT = "overlappingContent"
