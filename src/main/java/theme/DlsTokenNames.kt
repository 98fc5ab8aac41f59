package theme

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.theme.DlsColor
import app.ui.theme.DlsTheme
import app.ui.theme.MessageThemeColors

/*
 * Token objects under the names some screens use; the values follow the design-system scale of
 * SizeTokens (4, 8, 12, 16, 24, 32 dp).
 */

/** Spacings by component size. */
object AppSpaces {
    val componentSize8: Dp = 8.dp
    val componentSize12: Dp = 12.dp
    val componentSize16: Dp = 16.dp
    val componentSize20: Dp = 20.dp
}

/** Spacings by component size and role. */
object AppSpacing {
    val componentSize4: Dp = 4.dp
    val componentSize24: Dp = 24.dp
    val horizontalSpacing: Dp = 16.dp
}

/** Elevations by step. */
object ElevationTokens {
    val none: Dp = 0.dp
}

/** Corner radii by step. */
object RadiusTokens {
    /**
     * Small, medium and large radii are 8, 12 and 16 dp.
     */
    fun small(): Dp = 8.dp
    fun medium(): Dp = 12.dp
    fun large(): Dp = 16.dp
}

/** Corner radii of sheets. */
object AppCorners {
    /**
     * AppCorners and CornerRadii both give 16 dp; changing one leaves the other as it is.
     */
    val bottomSheet: Dp = 16.dp
}

/** Corner radii of sheets. */
object CornerRadii {
    val bottomSheet: Dp = 16.dp
}

/** Text styles that take their colour from the theme colours. */
object TextStyles {
    @Composable
    fun label(colors: MessageThemeColors): TextStyle = DlsTheme.fonts.f075Default.copy(color = colors.supportDark100)
}

/** Semantic colours. */
object SemanticTokens {
    val ColorTextInverse: Color
        @Composable
        get() = DlsColor.contentInverse
}

/** Borders by role. */
object AppBorders {
    /** The white ring around profile pictures. */
    val picture: BorderStroke
        /**
         * Each read builds a new BorderStroke from the current theme colour.
         */
        @Composable
        get() = BorderStroke(2.dp, DlsColor.supportLight100)
}
