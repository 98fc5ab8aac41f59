/*
 * Supplies two content transforms for animated content swaps. In both, the new content fades in
 * over 400 ms after a 400 ms delay, so the old content's 400 ms fade-out finishes first.
 */
package vallezo.compose

import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleOut
import androidx.compose.animation.togetherWith
import androidx.compose.animation.core.tween

object EvreTraTransitions {
    fun enterTransition(): ContentTransform = fadeIn(
        animationSpec = tween(
            durationMillis = 400,
            delayMillis = 400,
        )
    ) togetherWith fadeOut(
        animationSpec = tween(
            durationMillis = 400
        )
    ) + scaleOut(
        animationSpec = tween(
            durationMillis = 400
        )
    )

    /**
     * This has the same timing as enterTransition, but the outgoing content only fades and is not
     * scaled.
     */
    fun exitTransition(): ContentTransform = fadeIn(
        animationSpec = tween(
            durationMillis = 400,
            delayMillis = 400,
        )
    ) togetherWith fadeOut(
        animationSpec = tween(
            durationMillis = 400
        )
    )
}
