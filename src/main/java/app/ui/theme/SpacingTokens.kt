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
}
