package buttonstyles

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import app.ui.theme.DlsTheme
import ui.dls.buttons.DefaultDlsButtonSkin
import ui.dls.buttons.DlsButtonSkin
import ui.dls.buttons.DlsButtonTextStyles

/**
 * Looks of a plain text button: no background of its own, only the label in the content colour.
 */
object ButtonStyles {

    /** Transparent background; the content fades to 40% when disabled. */
    @Composable
    fun textColors(): DlsButtonSkin = DefaultDlsButtonSkin(
        backgroundBrush = SolidColor(Color.Transparent),
        disabledBackgroundBrush = SolidColor(Color.Transparent),
        contentColor = DlsTheme.colors.contentColor(),
        disabledContentColor = DlsTheme.colors.contentColor().copy(alpha = 0.4f),
    )

    /** The normal highlighted button text in [color]. */
    @Composable
    fun textStyle(color: Color): TextStyle =
        DlsButtonTextStyles.normalHighlightTextStyle().copy(color = color)
}
