/*
 * Composable shortcut that turns a ShadeColor token into a TextStyle through
 * DlsTheme.fonts.resolveTextStyle. Color and direction are passed through, and alignment is
 * applied afterwards.
 */
package styleguide.ktx

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import app.ui.theme.DlsTheme
import theme.ShadeColor

/**
 * textAlign is copied in only when it is specified, so the default keeps the resolved style's own
 * alignment.
 */
@Composable
fun ShadeColor.asTextStyle(
    color: Color = Color.Unspecified,
    textDirection: TextDirection = TextDirection.Unspecified,
    textAlign: TextAlign = TextAlign.Unspecified,
): TextStyle = DlsTheme.fonts.resolveTextStyle(this, color, textDirection)
    .let { if (textAlign == TextAlign.Unspecified) it else it.copy(textAlign = textAlign) }
