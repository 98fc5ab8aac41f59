package designsystem

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.theme.DlsFont

/** Elevations of the theme. */
object ThemeElevation {
    val card: Dp = 2.dp
}

/** Shapes of the theme. */
object ThemeShapes {
    val card: Shape = RoundedCornerShape(12.dp)
    /**
     * The int is a percent. 50 gives fully rounded ends, for example 10 dp corners on a 20 dp tall
     * badge.
     */
    val badge: Shape = RoundedCornerShape(50)
}

/** Text styles of the theme, in the given colour. */
object ThemeTypography {
    /**
     * With Color.Unspecified, the style sets no colour of its own.
     */
    @Composable
    fun headline(color: Color = Color.Unspecified): TextStyle = DlsFont.f300Highlight(color)

    @Composable
    fun body(color: Color = Color.Unspecified): TextStyle = DlsFont.f100Default(color)
}

/** Text styles without a colour of their own. */
object TextStyles {
    @Composable
    fun body(): TextStyle = DlsFont.f100Default()
}
