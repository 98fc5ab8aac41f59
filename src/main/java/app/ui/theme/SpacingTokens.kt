package app.ui.theme

import androidx.compose.ui.unit.dp

/**
 * Spacing steps in dp: 6, 9, 12, 24.
 */
internal object SpacingTokens {
    val spacingSm = 6.dp
    val spacingMd = 9.dp
    private val spacingLg = 12.dp
    val spacingXl = 24.dp

    // Role names that callers use, on the same scale.
    val xSmall = 4.dp
    val small = 8.dp
    val medium = 16.dp
    val large = spacingXl
    val x300 = spacingLg
    val cardPadding = 16.dp
}
