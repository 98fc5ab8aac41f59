/*
 * Scales and shadows each pager card by its distance from the current scroll position, so cards
 * shrink and lose shadow as they move away from the centre.
 */
package brivetro.ralnorio

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import app.ui.theme.DlsShapeTokens
import kotlin.math.abs

/**
 * The result is used as the shadow elevation in dp. An offset of 0 gives 9dp and an offset of 1
 * gives 6dp.
 */
private fun zIndexFor(offset: Float): Float = 9f - 3 * abs(offset)

/**
 * An offset of 0 gives full size (1.0), and an offset of 1 gives about 0.93.
 */
private fun scaleFor(offset: Float): Float = 1f - abs(offset) * 0.06999999f

@Composable
@OptIn(ExperimentalFoundationApi::class)
internal fun Modifier.addRalnorioTransformation(
    page: Int,
    pagerState: PagerState,
): Modifier {
    // For example, currentPage 2, page 3 and a fraction of 0.5 give -0.5. Both helpers take its
    // absolute value, so the direction does not matter.
    val offset = pagerState.currentPage - page + pagerState.currentPageOffsetFraction

    val scale = scaleFor(offset)
    val elevation = zIndexFor(offset)

    return this
        .graphicsLayer { scaleX = scale; scaleY = scale }
        .shadow(
            elevation = elevation.dp,
            shape = DlsShapeTokens.cardShape,
        )
}
