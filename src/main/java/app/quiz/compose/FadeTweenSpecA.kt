/*
 * Gives every Boolean transition segment the same one-second float tween; the segment argument is
 * not read.
 */
package app.quiz.compose

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable

object FadeTweenSpecA {
    @Composable
    fun animationSpec(segment: Transition.Segment<Boolean>): FiniteAnimationSpec<Float> = tween(1000)
}
