/*
 * Overlays two full-width bands in one color on a box: the topFade band is aligned to the top edge
 * and the bottomFade band to the bottom. Each band's height is set separately as a fraction.
 */
package app.quiz.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import modifier.bottomFade
import modifier.topFade

@Composable
fun BackgroundFades(
    color: Color,
    topHeight: Float = 0.1f,
    bottomHeight: Float = 0.1f,
    modifier: Modifier = Modifier
) {
    // Each fraction is taken from the maximum height the outer Box allows, so 0.1f with 800 px
    // available makes a band 80 px tall. The caller's modifier sets that size.
    Box(modifier = modifier) {
        // align is only available in BoxScope, so the alignment is built here and passed to each
        // band.
        TopFade(color, topHeight, Modifier.align(Alignment.TopCenter))
        BottomFade(color, bottomHeight, Modifier.align(Alignment.BottomCenter))
    }
}

@Composable
private fun TopFade(color: Color, height: Float, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .fillMaxHeight(height)
            .topFade(color)
    )
}

@Composable
private fun BottomFade(color: Color, height: Float, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .fillMaxHeight(height)
            .bottomFade(color)
    )
}
