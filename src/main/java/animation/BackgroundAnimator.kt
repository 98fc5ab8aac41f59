/*
 * Holds alpha, scale and rotation values for a background and changes them through suspend calls,
 * while the getters read Compose state so readers see each frame. The entry animation springs
 * alpha and scale from their current values to 1 in parallel. fadeOut tweens alpha back to 0 over
 * 300 ms. Rotation loops from 0 to 360 until stopAnimation resets it. Each animation starts from
 * the current getter value, so an interrupted entry or fade resumes from where it stopped.
 */
package animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.setValue
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class BackgroundAnimator {

    private var alphaValue by mutableFloatStateOf(0f)

    private var scaleValue by mutableFloatStateOf(0f)

    private val rotation = Animatable(0f)

    suspend fun runEntryAnimation() {
        // coroutineScope waits for both launched springs, so the caller resumes only after alpha
        // and scale have both settled at 1.
        coroutineScope {
            launch {
                animate(
                    initialValue = getAlpha(),
                    targetValue = 1f,
                    animationSpec = createSpringSpec()
                ) { newValue, _ ->
                    alphaValue = newValue
                }
            }

            launch {
                animate(
                    initialValue = getScale(),
                    targetValue = 1f,
                    animationSpec = createSpringSpec()
                ) { newValue, _ ->
                    scaleValue = newValue
                }
            }
        }
    }

    suspend fun fadeOut() {
        animate(
            initialValue = getAlpha(),
            targetValue = 0f,
            animationSpec = tween(durationMillis = 300),
        ) { newValue, _ ->
            alphaValue = newValue
        }
    }

    /**
     * The repeat is infinite, so this call never returns normally; it suspends until its coroutine
     * is cancelled or the rotation is snapped.
     */
    suspend fun startRotation() {
        rotation.animateTo(
            targetValue = 360f,
            animationSpec = infiniteRepeatable(
                animation = tween(
                    durationMillis = 8000,
                    easing = LinearEasing
                )
            )
        )
    }

    suspend fun stopAnimation() {
        // snapTo cancels any running animateTo, so startRotation's coroutine ends and the angle
        // reads 0 right away.
        rotation.snapTo(0f)
        rotation.stop()
    }

    fun getAlpha(): Float = alphaValue
    fun getRotation(): Float = rotation.value
    fun getScale(): Float = scaleValue

}
