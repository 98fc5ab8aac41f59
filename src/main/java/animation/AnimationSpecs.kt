/*
 * Builds a spring spec with stiffness fixed at 100 and an adjustable damping ratio.
 */
package animation

import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.spring

fun <T> createSpringSpec(dampingRatio: Float = 0.75f): SpringSpec<T> = spring(
    dampingRatio = dampingRatio,
    stiffness = 100f
)
