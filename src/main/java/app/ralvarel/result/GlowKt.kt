/*
 * Draws a square glow spot tinted by the given color, picking a blurred version or a
 * radial-gradient fallback from the platform version. Glow reads the version checker once and
 * hands off to one of two private composables. Both fill a square Spacer through
 * darkerBackground(color) and then draw DlsColor.getSupportLight100() over it with ColorDodge.
 * They differ only in whether that overlay is a flat color under a large blur or a gradient that
 * fades out without any blur.
 */
package app.ralvarel.result

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.BlurredEdgeTreatment
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.di.feature.getSdkVersionChecker
import app.ui.theme.DlsColor
import compose.modifier.darkerBackground

/**
 * Used only as the blur radius in GlowBlurred; a radius this large spreads the glow well past the
 * Spacer, which is why the edge treatment is Unbounded.
 */
private val glowSize = 140.dp

@Composable
internal fun Glow(color: Color, modifier: Modifier = Modifier) {
    val context = LocalContext.current

    // Created once at first composition and reused on every recomposition.
    val sdkVersionChecker = remember {
        getSdkVersionChecker(context)
    }

    // Blur is only used on Android 12 and newer; older versions draw a radial gradient instead.
    when {
        sdkVersionChecker.isAtLeastAndroid12() -> GlowBlurred(color, modifier)
        else -> GlowLegacy(color, modifier)
    }
}

@Composable
private fun GlowBlurred(color: Color, modifier: Modifier = Modifier) {
    val gradientColor = DlsColor.getSupportLight100()
    // Blur comes before darkerBackground and drawBehind in the chain, so everything those two draw
    // ends up inside the blurred layer.
    Spacer(
        modifier = modifier
            .aspectRatio(1f)
            .blur(radius = glowSize, edgeTreatment = BlurredEdgeTreatment.Unbounded)
            .darkerBackground(color)
            .drawBehind {
                // ColorDodge brightens the darkerBackground fill already drawn beneath, instead of
                // simply painting over it.
                drawRect(color = gradientColor, blendMode = BlendMode.ColorDodge)
            },
    )
}

@Composable
private fun GlowLegacy(color: Color, modifier: Modifier = Modifier) {
    val gradientColor = DlsColor.getSupportLight100()
    // With no center or radius given, the gradient is centered in the Spacer and reaches half its
    // width: on a 200dp square it fades from 20% alpha at the middle to transparent at 100dp, and
    // Clamp keeps the corners transparent.
    val brush = Brush.radialGradient(
        colors = listOf(
            gradientColor.copy(alpha = 0.2f),
            Color.Transparent,
        ),
        tileMode = TileMode.Clamp,
    )
    Spacer(
        modifier = modifier
            .aspectRatio(1f)
            .darkerBackground(color)
            .drawBehind {
                drawRect(brush = brush, blendMode = BlendMode.ColorDodge)
            },
    )
}
