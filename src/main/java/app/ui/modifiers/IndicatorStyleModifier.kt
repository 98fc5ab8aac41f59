package app.ui.modifiers

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import app.ui.layout.IndicatorStyle

/**
 * Pads a page indicator by [style], so its dots keep their distance from the edges of the
 * background drawn before this modifier.
 */
fun Modifier.indicatorStyle(style: IndicatorStyle): Modifier =
    padding(horizontal = style.horizontalPadding, vertical = style.verticalPadding)
