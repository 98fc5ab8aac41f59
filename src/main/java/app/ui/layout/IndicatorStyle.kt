package app.ui.layout

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The room around the dots of a page indicator: [horizontalPadding] at both ends and
 * [verticalPadding] above and below, inside the indicator's background.
 */
data class IndicatorStyle(
    val horizontalPadding: Dp,
    val verticalPadding: Dp,
)

/** The indicator style of the design system: 8dp at the ends, 4dp above and below. */
val defaultIndicatorStyle: IndicatorStyle = IndicatorStyle(horizontalPadding = 8.dp, verticalPadding = 4.dp)
