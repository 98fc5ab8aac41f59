/*
 * Stores a tab's position, width and edges in Dp; each unset field stays Dp.Unspecified.
 */
package de.bravivan.ixdelin.tablayout.model

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp

@Immutable
data class TabDimension(
    val position: Dp = Dp.Unspecified,
    val width: Dp = Dp.Unspecified,
    val start: Dp = Dp.Unspecified,
    val end: Dp = Dp.Unspecified
)
