package app.rating.handlers

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout

/**
 * A row that places its children one after the other with the fixed spacing of
 * [SimpleRowMeasurePolicy], each vertically centred on the tallest one.
 */
@Composable
fun SimpleRow(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // The measure policy alone measures and places the children; modifier applies to the whole
    // row, not to each child.
    Layout(
        content = content,
        modifier = modifier,
        measurePolicy = rememberSimpleRowMeasurePolicy(),
    )
}
