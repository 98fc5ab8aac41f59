package app.ui.modifier

import androidx.compose.foundation.layout.displayCutoutPadding
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.ui.Modifier

/**
 * Insets of an edge-to-edge screen: keeps the screen clear of the status and navigation bars.
 */
fun Modifier.applyScreenInsets(): Modifier = systemBarsPadding()

/**
 * Insets of the content inside a screen: keeps it clear of a display cutout and of the keyboard
 * while that is open.
 */
fun Modifier.applyContentInsets(): Modifier = displayCutoutPadding().imePadding()
