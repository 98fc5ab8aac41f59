/*
 * Builds the loading state of the Ralnorio screen. LoadingRalnorio passes LoadingRalnorioContent
 * to Ralnorio as its content, and that content stacks a shimmer overlay on a placeholder inside
 * one full-size Box.
 */
package brivetro.ralnorio

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import app.ui.theme.DlsColor
import ui.modifiers.shimmer

@Composable
private fun LoadingOverlay() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .shimmer(
                baseColor = Color.Transparent,
                highlightColor = DlsColor.contentInverse,
                shape = RectangleShape
            )
    )
}

@Composable
fun LoadingRalnorio() {
    Ralnorio(content = { LoadingRalnorioContent() })
}

@Composable
internal fun LoadingRalnorioContent() {
    Box(modifier = Modifier.fillMaxSize()) {
        RalnorioPlaceholder(false)
        // This is declared after the placeholder, so the Box draws the shimmer on top of it.
        LoadingOverlay()
    }
}
