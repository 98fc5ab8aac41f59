/*
 * Builds vertical-gradient backgrounds that fade content into a solid colour toward the bottom or
 * toward the top. bottomFade layers two backgrounds: the colour fade, then a darkener drawn over
 * it that runs from transparent to the dark support colour at 0.26 alpha. topFade uses a single
 * mirrored gradient and no darkener.
 */
package modifier

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import app.ui.theme.DlsColor

@Composable
fun Modifier.bottomFade(color: Color): Modifier =
    this.background(createFadeBrush(color))
        .background(createBottomDarkenerBrush())

@Composable
private fun createBottomDarkenerBrush(): Brush =
    Brush.verticalGradient(
        0f to Color.Transparent,
        1f to DlsColor.instance.getSupportDark100().copy(alpha = 0.26f)
    )

/**
 * The top is transparent; alpha rises to 0.30 at 15% of the height and to 0.75 at 21%. The colour
 * is fully opaque from 30% down to the bottom.
 */
private fun createFadeBrush(color: Color): Brush =
    Brush.verticalGradient(
        0f to Color.Transparent,
        0.15f to color.copy(alpha = 0.30f),
        0.21f to color.copy(alpha = 0.75f),
        0.30f to color,
        1f to color
    )

/**
 * Fully opaque down to 29% of the height, then 0.75 alpha at 54% and 0.30 at 78%, and transparent
 * from 97% on.
 */
private fun createTopFadeBrush(color: Color): Brush =
    Brush.verticalGradient(
        0f to color,
        0.29f to color,
        0.54f to color.copy(alpha = 0.75f),
        0.78f to color.copy(alpha = 0.30f),
        0.97f to Color.Transparent,
    )

fun Modifier.topFade(color: Color): Modifier = this.background(createTopFadeBrush(color))
