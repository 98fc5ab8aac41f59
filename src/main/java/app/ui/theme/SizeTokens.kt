/*
 * Base dp scale in 4dp steps up to 24, then 8dp steps to 64. ComponentSizeTokens copies these
 * values.
 */
package app.ui.theme

import androidx.compose.ui.unit.dp

internal object SizeTokens {
    val size0 = 0.dp
    val size4 = 4.dp
    val size8 = 8.dp
    val size12 = 12.dp
    val size16 = 16.dp
    val size20 = 20.dp
    val size24 = 24.dp
    val size32 = 32.dp
    val size40 = 40.dp
    val size48 = 48.dp
    val size56 = 56.dp
    val size64 = 64.dp
}
