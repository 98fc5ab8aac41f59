package matching

import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp

/**
 * Wraps Compose states so that reads happen at the call site. Reading them inside graphicsLayer
 * keeps the reads in the draw phase.
 */
class TileAnimationState(
    private val alpha: State<Float>,
    private val offset: State<Dp>,
    private val rotation: State<Float>
) {
    // Raw dp value of the offset, not converted to pixels
    fun getOffset(): Float {
        // The outer value unwraps the State and the inner one unwraps the Dp.
        return offset.value.value
    }

    fun getRotation(): Float {
        return rotation.value
    }
}
