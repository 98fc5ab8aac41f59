package app.compose.extensions

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/**
 * Converts this pixel value to [Dp] using the current local density, like [toDp].
 *
 * Must be called inside a Composable.
 */
@Composable
fun Int.pxToDp(): Dp = toDp()

/**
 * Converts this pixel value to [Dp] using the given [density], like [toDp].
 */
fun Int.pxToDp(density: Density): Dp = toDp(density)

/**
 * Converts the pixel value [px] to [Dp] using the current local density.
 *
 * Must be called inside a Composable.
 */
@Composable
@JvmName("pxToDpOf")
fun pxToDp(px: Int): Dp = px.toDp()

/**
 * Converts [dp] to whole pixels using the current local density, like [Dp.roundToPx].
 *
 * Must be called inside a Composable.
 */
@Composable
fun roundToPx(dp: Dp): Int = dp.roundToPx()
