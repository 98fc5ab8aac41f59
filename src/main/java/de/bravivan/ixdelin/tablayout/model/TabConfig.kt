/*
 * Pairs a tab's title with the brush that paints its indicator.
 */
package de.bravivan.ixdelin.tablayout.model

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Brush

@Immutable
data class TabConfig(
    val title: String,
    val indicatorBrush: Brush
)
