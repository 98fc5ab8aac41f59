package app.ui.animation

import I0.k_2
import W3.b
import W3.c
import W3.m_2
import W3.r
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import l0.c_2

@Composable
fun FillBoundsAnimation(
    animationRes: Int,
    modifier: Modifier = Modifier,
    isRepeating: Boolean = false
) {
    val composition by r(m_2.e_2(animationRes))
    // Repeating uses Int.MAX_VALUE iterations; otherwise the animation plays once.
    val animationState = c(
        composition = composition,
        iterations = if (isRepeating) Int.MAX_VALUE else 1
    )

    // Width-to-height ratio of the loaded composition, 1 until it is available
    val aspectRatio = remember(composition) {
        // Recomputed only when composition changes; e.g. 400 wide by 200 high gives 2.
        composition?.let { it.b().width().toFloat() / it.b().height() } ?: 1f
    }

    Box(
        modifier = modifier.aspectRatio(aspectRatio),
        contentAlignment = c_2.a.o()
    ) {
        // Progress is passed as a lambda, so the state is read on each call rather than here.
        b(
            composition = composition,
            progress = { animationState.value },
            modifier = Modifier.matchParentSize(),
            contentScale = k_2.a.b()
        )
    }
}
