package app.compose.extensions

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/**
 * Doubles this value and returns it as [Dp].
 */
fun Dp.twiceDp(): Dp = Dp(2 * value)

/**
 * Converts this [Dp] value to whole pixels using the current local [Density].
 *
 * Must be called inside a Composable.
 */
@Composable
fun Dp.roundToPx(): Int = with(LocalDensity.current) { roundToPx() }

/**
 * Converts this pixel value to [Dp] using the current local [Density].
 *
 * Must be called inside a Composable.
 */
@Composable
fun Int.toDp(): Dp = with(LocalDensity.current) { toDp() }

/**
 * Converts this pixel value to [Dp] using the given [density].
 */
fun Int.toDp(density: Density): Dp = with(density) { toDp() }

/**
 * Converts this [TextUnit] to [Dp] using the current local [Density].
 *
 * Must be called inside a Composable.
 */
@Composable
fun TextUnit.toDp(): Dp = with(LocalDensity.current) { toDp() }

/**
 * Converts this [Dp] value to pixels using the current local [Density].
 *
 * Must be called inside a Composable.
 */
@Composable
fun Dp.toPx(): Float = with(LocalDensity.current) { toPx() }
