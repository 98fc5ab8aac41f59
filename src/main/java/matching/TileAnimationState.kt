package matching

import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp

/**
 * Wraps Compose states so that reads happen at the call site. Reading them inside graphicsLayer
 * keeps the reads in the draw phase.
 */
class TileAnimationState(
    private val alphaAnimation: State<Float>,
    private val posXAnimation: State<Dp>,
    private val rotationAnimation: State<Float>
) {
    // Raw dp value of the offset, not converted to pixels
    fun getOffset(): Float {
        // The outer value unwraps the State and the inner one unwraps the Dp.
        return posXAnimation.value.value
    }

    fun getRotation(): Float {
        return rotationAnimation.value
    }
}
