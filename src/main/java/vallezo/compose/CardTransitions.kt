package vallezo.compose

import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleOut
import androidx.compose.animation.togetherWith
import androidx.compose.animation.core.tween

/**
 * Content transforms for swapping the featured-profile card between its states.
 */
object CardTransitions {
    /**
     * Into the profile content: the old card fades and shrinks over 500 ms, and the profile fades
     * in over 100 ms only after it has gone.
     */
    fun contentTransition(): ContentTransform = fadeIn(
        animationSpec = tween(
            durationMillis = 100,
            delayMillis = 500,
        )
    ) togetherWith fadeOut(
        animationSpec = tween(
            durationMillis = 500
        )
    ) + scaleOut(
        animationSpec = tween(
            durationMillis = 500
        )
    )

    /**
     * Between all other states (loading, error, invalid, countdown, none): a plain 400 ms
     * cross-fade.
     */
    fun stateTransition(): ContentTransform = fadeIn(
        animationSpec = tween(
            durationMillis = 400
        )
    ) togetherWith fadeOut(
        animationSpec = tween(
            durationMillis = 400
        )
    )
}
