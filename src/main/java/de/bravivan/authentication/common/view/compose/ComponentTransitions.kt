/*
 * Builds enter and exit transitions: plain fades, and pairs that combine a fade with a horizontal
 * slide. Both kinds last 450 ms, while the default pair uses library timings. In the slide pairs,
 * alpha and offset share the same easing and delay, so the fade and the slide run in step. A
 * forward enter starts to the right and a forward exit ends to the left, so an entering and an
 * exiting component move in the same direction.
 */
package de.bravivan.authentication.common.view.compose

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandIn
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.ui.unit.IntOffset

private const val TransitionDuration = 450

class ComponentTransitions {
    fun enterFade(
        easing: Easing = FastOutSlowInEasing,
    ): EnterTransition = fadeIn(
        animationSpec = tween(
            durationMillis = TransitionDuration,
            delayMillis = 0,
            easing = easing
        ),
        initialAlpha = 0f
    )

    fun exitFade(
        easing: Easing = FastOutSlowInEasing,
    ): ExitTransition = fadeOut(
        animationSpec = tween(
            durationMillis = TransitionDuration,
            delayMillis = 0,
            easing = easing
        ),
        targetAlpha = 0f
    )

    fun enterSlide(
        forward: Boolean,
        delay: Int = 0,
        multiplier: Int = 1,
    ): EnterTransition = fadeIn(animationSpec = floatTween(delay), initialAlpha = 0f) + slideInHorizontally(animationSpec = offsetTween(delay)) {
        size ->
        directedOffset(forward, multiplier, size)
    }

    fun exitSlide(
        forward: Boolean,
        delay: Int = 0,
        multiplier: Int = 1,
    ): ExitTransition = fadeOut(animationSpec = floatTween(delay), targetAlpha = 0f) + slideOutHorizontally(animationSpec = offsetTween(delay)) {
        size ->
        reverseDirectedOffset(forward, multiplier, size)
    }

    /**
     * Uses library default specs, not `TransitionDuration`.
     */
    fun defaultEnter(): EnterTransition = fadeIn() + expandIn()

    fun defaultExit(): ExitTransition = fadeOut() + shrinkOut()

    /**
     * Example: width 300 and multiplier 2 give a start offset of 600 when forward, two widths to
     * the right, and -600 when backward.
     */
    private fun directedOffset(
        forward: Boolean,
        multiplier: Int,
        size: Int,
    ): Int = if (forward) size * multiplier else -size * multiplier

    /**
     * This mirrors `directedOffset`: a forward exit ends at -size*multiplier, on the side opposite
     * a forward entry.
     */
    private fun reverseDirectedOffset(
        forward: Boolean,
        multiplier: Int,
        size: Int,
    ): Int = if (forward) -size * multiplier else size * multiplier

    /**
     * There are two tweens because alpha animates a `Float` and the slide animates an `IntOffset`;
     * the delay postpones both by the same amount.
     */
    private fun floatTween(delay: Int) = tween<Float>(durationMillis = TransitionDuration, easing = LinearOutSlowInEasing, delayMillis = delay)
    private fun offsetTween(delay: Int) = tween<IntOffset>(durationMillis = TransitionDuration, easing = LinearOutSlowInEasing, delayMillis = delay)

}
