package ui.dls.buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.SolidColor
import buttontheme.PrimaryButtonTheme
import styleguide.ktx.asColor
import theme.PaletteColor

/**
 * Button skins in the colours of the lifestyle categories: the light shade of the category as the
 * background and its dark shade for the content.
 */
object DlsButtonStyles {
    @Composable
    fun interestsAndHobbies(): DlsButtonSkin =
        categorySkin(PaletteColor.DECORATION_100_LIGHT, PaletteColor.DECORATION_100_DARK)

    @Composable
    fun sports(): DlsButtonSkin = categorySkin(PaletteColor.DECORATION_200_LIGHT, PaletteColor.DECORATION_200_DARK)

    @Composable
    fun foodAndDrinks(): DlsButtonSkin = categorySkin(PaletteColor.DECORATION_300_LIGHT, PaletteColor.DECORATION_300_DARK)

    @Composable
    fun travelling(): DlsButtonSkin = categorySkin(PaletteColor.DECORATION_400_LIGHT, PaletteColor.DECORATION_400_DARK)

    /**
     * This is the fallback when no category matches; it uses the secondary and support palette
     * colours instead of a decoration pair.
     */
    @Composable
    fun unknown(): DlsButtonSkin = categorySkin(PaletteColor.SECONDARY_100, PaletteColor.SUPPORT_DARK_100)

    /** The size and text of these buttons: the medium text button. */
    @Composable
    fun buttonText(): ButtonText = PrimaryButtonTheme.text075()

    /**
     * Both disabled colours are the enabled ones at 40% alpha; a fully opaque category colour
     * becomes 0.4 alpha when disabled.
     */
    @Composable
    private fun categorySkin(background: PaletteColor, content: PaletteColor): DlsButtonSkin {
        // Both colours are resolved once, so the enabled and disabled variants derive from the
        // same colour.
        val backgroundColor = background.asColor()
        val contentColor = content.asColor()
        return DefaultDlsButtonSkin(
            backgroundBrush = SolidColor(backgroundColor),
            disabledBackgroundBrush = SolidColor(backgroundColor.copy(alpha = 0.4f)),
            contentColor = contentColor,
            disabledContentColor = contentColor.copy(alpha = 0.4f),
        )
    }
}
