package ui.dls.modifier

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.modifiers.dlsClickable as appDlsClickable

/** Clickable with a ripple; see app.ui.modifiers.dlsClickable. */
@Composable
fun Modifier.dlsClickable(
    onClickLabel: String? = null,
    showRipple: Boolean = true,
    enabled: Boolean = true,
    onClick: () -> Unit,
): Modifier = appDlsClickable(onClickLabel = onClickLabel, showRipple = showRipple, enabled = enabled, onClick = onClick)
