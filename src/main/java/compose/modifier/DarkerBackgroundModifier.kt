/*
 * Paints the given color and then a dark theme color at 11% alpha on top, which darkens the base.
 */
package compose.modifier

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui.theme.DlsColor

@Composable
fun Modifier.darkerBackground(color: Color) = this
    .background(color = color)
    .background(color = DlsColor.instance.getSupportDark100().copy(alpha = 0.11f))
