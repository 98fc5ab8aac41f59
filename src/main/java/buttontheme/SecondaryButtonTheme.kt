package buttontheme

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.theme.DlsTheme
import ui.dls.buttons.ButtonIcon
import ui.dls.buttons.ButtonText
import ui.dls.buttons.DefaultDlsButtonSkin
import ui.dls.buttons.DlsButtonSkin

/**
 * The secondary buttons: a light background with dark content and a thin dark outline; sizes and
 * icons as the primary buttons.
 */
object SecondaryButtonTheme {
    /**
     * Only the border and background colours and the border width can be changed; the content is
     * always supportDark500. Disabled, background, content and border fade to 40% alpha and the
     * border keeps its width. Example: the default 1 dp supportDark400 outline becomes 1 dp at 40%
     * alpha.
     */
    @Composable
    fun skin(
        borderColor: Color = DlsTheme.colors.supportDark400,
        backgroundColor: Color = DlsTheme.colors.supportLight100,
        borderWidth: Dp = 1.dp,
    ): DlsButtonSkin = DefaultDlsButtonSkin(
        backgroundBrush = SolidColor(backgroundColor),
        disabledBackgroundBrush = SolidColor(backgroundColor.copy(alpha = 0.4f)),
        contentColor = DlsTheme.colors.supportDark500,
        disabledContentColor = DlsTheme.colors.supportDark500.copy(alpha = 0.4f),
        borderStroke = BorderStroke(borderWidth, borderColor),
        disabledBorderStroke = BorderStroke(borderWidth, borderColor.copy(alpha = 0.4f)),
    )

    /**
     * Same as skin() with its defaults.
     */
    val skin: DlsButtonSkin
        @Composable
        get() = skin()

    @Composable
    fun buttonSkin(): DlsButtonSkin = skin()

    /** The content colour of the secondary buttons. */
    val colors: Color
        @Composable
        get() = DlsTheme.colors.supportDark500

    /**
     * Sizes and icons are those of the primary buttons.
     */
    @Composable
    fun textSkin(): ButtonText = PrimaryButtonTheme.text100()

    val icon: ButtonIcon
        @Composable
        get() = PrimaryButtonTheme.icon100()

    @Composable
    fun getIcon075(): ButtonIcon = PrimaryButtonTheme.icon075()

    @Composable
    fun getIcon100(): ButtonIcon = PrimaryButtonTheme.icon100()
}
