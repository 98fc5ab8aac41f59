/*
 * Animates content in by fading alpha from 0 to 1 while sliding a translation offset down to 0,
 * both springs running in parallel. The starting offset is 0.53 times the base size. Changing the
 * base size puts the offset back to its starting value, so runAnimation has to run again before
 * the content settles.
 */
package animation

import androidx.compose.animation.core.animate
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.setValue
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class ContentAnimator(
    private var baseSize: Float
) {

    private var alphaValue by mutableFloatStateOf(0f)

    /**
     * Declared after nothing it depends on but the constructor's baseSize, so the start offset is
     * known at creation; with baseSize 200 it starts at 106.
     */
    private var translationValue by mutableFloatStateOf(computeTranslation())

    private fun computeTranslation(): Float = CONTENT_TRANSLATION_RATIO * baseSize

    private fun resetTranslation() {
        translationValue = computeTranslation()
    }

    suspend fun runAnimation() {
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
                    initialValue = getTranslation(),
                    targetValue = 0f,
                    animationSpec = createSpringSpec()
                ) { newValue, _ ->
                    translationValue = newValue
                }
            }
        }
    }

    fun getAlpha(): Float = alphaValue

    fun getTranslation(): Float = translationValue

    fun setBaseSize(baseSize: Float) {
        // An unchanged size returns early, so a repeated call does not throw away an offset that
        // has already been animated toward 0.
        if (this.baseSize == baseSize) {
            return
        }

        this.baseSize = baseSize

        // The offset goes back to the full start value even when a finished run had left it at 0.
        resetTranslation()
    }

    companion object {
        private const val CONTENT_TRANSLATION_RATIO = 0.53F
    }

}
