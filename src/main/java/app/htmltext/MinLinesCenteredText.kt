/*
 * Gives text a fixed height of maxLines lines in its style and centers the real text vertically
 * inside that height, so one-line and three-line strings take the same space. A custom layout
 * measures a string of line breaks with a TextMeasurer to get the height, then measures and places
 * the real text.
 */
package app.htmltext

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.layout
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.material.Text
import androidx.compose.ui.unit.Constraints

@Composable
fun MinLinesCenteredText(
    text: String,
    style: TextStyle,
    maxLines: Int,
    overflow: TextOverflow,
    textAlign: TextAlign,
    modifier: Modifier = Modifier,
) {
    val textMeasurer = rememberTextMeasurer()

    Text(
        text = text,
        modifier = modifier.layout { measurable, constraints ->
            measureMinLines(maxLines, textMeasurer, style, this, measurable, constraints)
        },
        textAlign = textAlign,
        overflow = overflow,
        maxLines = maxLines,
        style = style,
    )
}

private fun measureMinLines(
    maxLines: Int,
    textMeasurer: TextMeasurer,
    style: TextStyle,
    scope: MeasureScope,
    measurable: Measurable,
    constraints: Constraints,
): MeasureResult {
    // maxLines must be at least 1, because a lower value gives List a negative size, which throws.
    // With 1, the empty string still measures one line high.
    val count = maxLines - 1
    // (maxLines - 1) line breaks span maxLines lines; their measured height is the reserved height
    val txt = List(count) { "\n" }.joinToString("")

    val textResult = textMeasurer.measure(
        text = txt,
        style = style,
        constraints = constraints
    )
    val textHeight = textResult.size.height
    val placeable = measurable.measure(constraints)
    // The width comes from the measured text, while the height is always the reserved height.
    return scope.layout(placeable.width, textHeight) {
        placeCentered(textHeight, placeable, this)
    }
}

private fun placeCentered(
    textHeight: Int,
    placeable: Placeable,
    scope: Placeable.PlacementScope,
) {
    with(scope) {
        // The spare height is halved with integer division: a 60 px reserve and 20 px of text put
        // the text at y = 20.
        placeable.place(
            x = 0,
            y = (textHeight - placeable.height) / 2
        )
    }
}
