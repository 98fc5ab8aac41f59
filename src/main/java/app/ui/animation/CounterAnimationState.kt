package app.ui.animation

import androidx.compose.animation.Animatable
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Total length of one shake. The colour takes a quarter of it to reach the error colour (100 ms)
 * and three quarters to return (300 ms).
 */
private const val SHAKE_DURATION_MILLIS = 400
/**
 * Peak sideways offset in dp. The second swing uses half of it, 3 dp.
 */
private const val SHAKE_DISTANCE = 6f

/**
 * Animation of a character counter whose limit was exceeded: the counter shakes sideways
 * ([offset], in dp) while its [color] turns to the error colour and back.
 */
@Stable
class CounterAnimationState(
    initialOffset: Float,
    private val normalColor: Color,
    private val errorColor: Color,
) {
    /**
     * Starts at initialOffset; every shake ends at 0.
     */
    private val offsetAnimatable = Animatable(initialOffset)
    private val colorAnimatable = Animatable(normalColor)

    /** Horizontal offset of the counter in dp. */
    val offset: Float
        get() = offsetAnimatable.value

    val color: Color
        get() = colorAnimatable.value

    /**
     * Runs one shake; [onFinished] is called when it has ended, not when it is cancelled.
     */
    suspend fun animate(onFinished: () -> Unit) {
        // Returns only after both the colour and the offset animation have ended. On cancellation
        // it throws, so onFinished is skipped.
        coroutineScope {
            launch {
                colorAnimatable.animateTo(errorColor, tween(SHAKE_DURATION_MILLIS / 4))
                // 100 ms plus 300 ms, so the colour ends together with the 400 ms shake.
                colorAnimatable.animateTo(normalColor, tween(SHAKE_DURATION_MILLIS * 3 / 4))
            }
            offsetAnimatable.animateTo(
                targetValue = 0f,
                animationSpec = keyframes {
                    durationMillis = SHAKE_DURATION_MILLIS
                    // With 400 ms the keyframes are +6 dp at 50 ms, -6 at 150, +3 at 250 and -3 at
                    // 350, then 0 at 400.
                    SHAKE_DISTANCE at SHAKE_DURATION_MILLIS / 8
                    -SHAKE_DISTANCE at SHAKE_DURATION_MILLIS * 3 / 8
                    SHAKE_DISTANCE / 2 at SHAKE_DURATION_MILLIS * 5 / 8
                    -SHAKE_DISTANCE / 2 at SHAKE_DURATION_MILLIS * 7 / 8
                },
            )
        }
        onFinished()
    }
}
