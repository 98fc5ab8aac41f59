/*
 * Holds one step's placement values: dp offset, x/y scale, rotation and alpha.
 */
package background

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.DpOffset

data class AnimationMetadata(
    val offset: DpOffset,
    val scale: Offset = Offset(1f, 1f),
    val rotation: Float = 0f,
    val alpha: Float = 1f,
)
