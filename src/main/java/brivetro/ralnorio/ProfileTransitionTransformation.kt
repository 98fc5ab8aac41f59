/*
 * Scales, fades and shifts a pager page according to its distance from the current page. The
 * distance is currentPage minus the page index plus the offset fraction, so it is 0 for the
 * settled current page and 1 for the page just behind it. Scale, translation and alpha are all
 * derived from that one distance.
 */
package brivetro.ralnorio

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.dimensionResource
import brivetro.R
import ui.units.dpToPx
import kotlin.math.abs

@Composable
fun Modifier.addProfileTransitionTransformation(page: Int, pagerState: PagerState): Modifier =
    if (hasViewportWidth(pagerState)) {
        applyProfileTransitionTransformation(page, pagerState)
    } else {
        this
    }

@Composable
private fun Modifier.applyProfileTransitionTransformation(page: Int, pagerState: PagerState): Modifier {
    val pageSpacing = pagerState.layoutInfo.pageSpacing
    val viewportWidth = pagerState.layoutInfo.viewportSize.width
    val pageOffset = pagerState.currentPage - page + pagerState.currentPageOffsetFraction
    val scale = calculateScale(
        pageOffset,
        viewportWidth,
        dpToPx(dimensionResource(R.dimen.profile_transition_end_size)),
        dpToPx(dimensionResource(R.dimen.profile_transition_start_size))
    )
    val translation = calculateTranslation(pageOffset, viewportWidth, pageSpacing)
    return graphicsLayer {
        scaleX = scale
        scaleY = scale
        // The current page, at offset 0, is fully transparent, and a page one step away is fully
        // opaque.
        alpha = abs(pageOffset)
        translationX = translation
    }
}

private fun toFraction(size: Float, viewportWidth: Int): Float = size / viewportWidth

// Shrinks linearly from the start size towards the end size as the page moves away.
private fun calculateScale(pageOffset: Float, viewportWidth: Int, endSize: Float, startSize: Float): Float {
    val endScale = toFraction(endSize, viewportWidth)
    val startScale = toFraction(startSize, viewportWidth)
    return startScale - (startScale - endScale) * abs(pageOffset)
}

/**
 * For example, with a 1000 px viewport and 10 px spacing, a page at offset 1 shifts by (500 - 20)
 * × 1 = 480 px. At offset -1 it shifts by -480 px.
 */
private fun calculateTranslation(pageOffset: Float, viewportWidth: Int, pageSpacing: Int): Float =
    (viewportWidth * 0.5f - pageSpacing * 2.0f) * pageOffset

private fun hasViewportWidth(pagerState: PagerState): Boolean =
    pagerState.layoutInfo.viewportSize.width > 0
