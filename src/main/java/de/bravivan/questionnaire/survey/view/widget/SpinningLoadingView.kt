/*
 * Image view that rotates continuously while loading: setLoading reacts to state changes, and
 * startSpinning queues one-second linear full turns.
 */
package de.bravivan.questionnaire.survey.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatImageView

/**
 * A loading image that endlessly rotates.
 */
class SpinningLoadingView @JvmOverloads constructor(
    context: Context,
    set: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, set, defStyleAttr) {

    private var loading: Boolean = false

    fun startSpinning() {
        if (!loading) {
            return
        }

        // Each turn's end action calls startSpinning again, so the chain runs until loading
        // becomes false.
        animate()
            .rotationBy(360f)
            .withEndAction { startSpinning() }
            .setInterpolator(LinearInterpolator())
            .setDuration(1000)
    }

    fun setLoading(isLoading: Boolean) {
        val wasLoading = loading
        loading = isLoading

        // Only a false-to-true change starts a chain, so repeated true calls don't stack
        // animations.
        if (!wasLoading && isLoading) {
            startSpinning()
        } else if (!isLoading && wasLoading) {
            animation?.cancel()
        }
    }
}
