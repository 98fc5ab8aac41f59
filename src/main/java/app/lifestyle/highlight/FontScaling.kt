/*
 * Either font scaling is off, or it is applied with a horizontal padding.
 */
package app.lifestyle.highlight

import androidx.compose.ui.unit.Dp

sealed interface FontScaling {
    data object Disabled : FontScaling
    data class FontViewScaling(val consideredHorizontalPadding: Dp) : FontScaling
}
