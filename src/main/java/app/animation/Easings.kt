package app.animation

import androidx.compose.animation.core.Easing
import app.ui.animation.easing

/**
 * The app's shared easing curves.
 */
object Easings {
    /**
     * Easing between keyframes: a steep start that settles softly, the shared instance from
     * app.ui.animation.
     */
    fun keyframeEasing(): Easing = easing
}
