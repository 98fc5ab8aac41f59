package app.ui.modifiers

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.spring
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import app.ui.placeholder.ShimmerTheme
import app.ui.placeholder.highlightShimmerBrush
import app.ui.placeholder.shimmer
import app.ui.placeholder.shimmerBrush

/**
 * [Modifier] que aplica un efecto de shimmer cuando [enabled] es true.
 *
 * @param enabled Si es true, se aplica el efecto de shimmer.
 * @param color Color base del shimmer.
 * @param highlightColor Color de realce del shimmer.
 * @param shape Forma del shimmer.
 */
fun Modifier.shimmerPlaceholder(
    enabled: Boolean = true,
    color: Color = Color.Unspecified,
    highlightColor: Color = Color.Unspecified,
    shape: Shape = CircleShape,
): Modifier = composed {
    // Runs inside composed, so the shimmer state is created per element rather than shared by
    // every element using this Modifier instance.
    shimmer(enabled, color, shape, ShimmerTheme.highlightShimmerBrush(highlightColor))
}

/**
 * [Modifier] que aplica un efecto de shimmer cuando [enabled] es true, con animaciones de fade.
 *
 * @param enabled Si es true, se aplica el efecto de shimmer.
 * @param color Color base del shimmer.
 * @param shape Forma del shimmer.
 * @param infiniteRepeatableSpec Especificación de animación del shimmer. Si se omite, este no se aplica.
 * @param placeholderFadeTransitionSpec Especificación de animación del placeholder.
 * @param contentFadeTransitionSpec Especificación de animación del contenido.
 */
fun Modifier.shimmerPlaceholderWithFade(
    enabled: Boolean = true,
    color: Color = Color.Unspecified,
    shape: Shape? = null,
    infiniteRepeatableSpec: InfiniteRepeatableSpec<Float>? = null,
    placeholderFadeTransitionSpec:
    @Composable Transition.Segment<Boolean>.() -> FiniteAnimationSpec<Float> =
        { spring() },
    contentFadeTransitionSpec:
    @Composable Transition.Segment<Boolean>.() -> FiniteAnimationSpec<Float> =
        { spring() },
): Modifier = composed {
    // Unlike the other variants, shape defaults to null here.
    shimmer(
        enabled,
        color,
        shape,
        infiniteRepeatableSpec?.let {
            // A brush is built only when infiniteRepeatableSpec is given. Otherwise null is passed
            // as the highlight, and only the fade transitions are supplied.
            ShimmerTheme.shimmerBrush(
                animSpec = it,
            )
        },
        placeholderFadeTransitionSpec,
        contentFadeTransitionSpec,
    )
}

/**
 * [Modifier] que aplica un efecto de skeleton placeholder cuando [enabled] es true.
 *
 * @param enabled Si es true, se aplica el efecto de skeleton placeholder.
 * @param shape Forma del shimmer.
 */
fun Modifier.skeletonPlaceholder(
    enabled: Boolean = true,
    shape: Shape = CircleShape,
): Modifier = composed {
    // No colour is passed, so shimmer's own default applies, with the theme's default brush.
    shimmer(enabled, shape = shape, highlight = ShimmerTheme.shimmerBrush())
}
