/*
 * Provides top and bottom fade modifiers that paint two stacked vertical gradients behind the
 * content. The first fades into the given color, and the second is a darkener in supportDark100 at
 * 40% alpha drawn over it. The top variants mirror the bottom ones.
 */
package ui.fade

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import app.ui.theme.DlsColor

@Composable
fun Modifier.bottomFade(color: Color): Modifier =
    background(createBottomFadeBrush(color = color)).background(createBottomDarkenerBrush())

@Composable
private fun createBottomDarkenerBrush(): Brush = Brush.verticalGradient(
    0.0F to Color.Transparent,
    1.0F to DlsColor.instance.supportDark100.copy(alpha = 0.4F)
)

/**
 * The gradient is transparent at the top, reaches 75% alpha of the color at 44% of the height and
 * is fully opaque at the bottom.
 */
private fun createBottomFadeBrush(color: Color) = Brush.verticalGradient(
    0.0F to Color.Transparent,
    0.44F to color.copy(alpha = 0.75F),
    1.0F to color,
)

@Composable
fun Modifier.topFade(color: Color): Modifier =
    background(createTopFadeBrush(color = color)).background(createTopDarkenerBrush())

@Composable
private fun createTopDarkenerBrush(): Brush = Brush.verticalGradient(
    0.0F to DlsColor.instance.supportDark100.copy(alpha = 0.4F),
    1.0F to Color.Transparent
)

private fun createTopFadeBrush(color: Color) = Brush.verticalGradient(
    0.0F to color,
    0.44F to color.copy(alpha = 0.75F),
    1.0F to Color.Transparent
)
