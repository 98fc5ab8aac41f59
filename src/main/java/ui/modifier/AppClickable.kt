package ui.modifier

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/**
 * Makes the element clickable while [enabled], with the ripple of the theme; [onClickLabel] names
 * the action for screen readers.
 */
fun Modifier.appClickable(
    enabled: Boolean = true,
    onClickLabel: String? = null,
    onClick: () -> Unit,
): Modifier = clickable(enabled = enabled, onClickLabel = onClickLabel, onClick = onClick)
