package buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import app.ui.theme.DlsColor
import buttontheme.PrimaryButtonTheme
import premium.theme.PremiumButton
import ui.dls.buttons.ButtonText
import ui.dls.buttons.DefaultDlsButtonSkin
import ui.dls.buttons.DlsButtonDefaults
import ui.dls.buttons.DlsButtonElevations
import ui.dls.buttons.DlsButtonSkin
import ui.dls.buttons.DlsButtonTextStyles
import uicomponents.plainbutton.theme.PlainButtonTheme

/**
 * The styles of the DLS button views, by kind (text, icon, toggle), skin and size. Normal buttons
 * take the 100 sizes, small ones the 075 sizes and mini ones the 050 sizes; toggles are icon
 * buttons. Alert styles fill the button with the alert colour and write on it in white.
 */
object AlertButtonStyles {
    /**
     * The lambdas run in composition, not when the object loads, so each style picks up the theme
     * in force where the button is drawn.
     */
    val ICON_BASIC_NORMAL: DlsButtonStyle = DlsButtonStyle.Icon({ PrimaryButtonTheme.icon100() }, { AlertButtonSkins.basic() })
    val ICON_BASIC_SMALL: DlsButtonStyle = DlsButtonStyle.Icon({ PrimaryButtonTheme.icon075() }, { AlertButtonSkins.basic() })
    val ICON_OUTLINE_SKIN1_NORMAL: DlsButtonStyle = DlsButtonStyle.Icon({ PrimaryButtonTheme.icon100() }, { AlertButtonSkins.outline1() })
    val ICON_OUTLINE_SKIN1_SMALL: DlsButtonStyle = DlsButtonStyle.Icon({ PrimaryButtonTheme.icon075() }, { AlertButtonSkins.outline1() })
    val ICON_OUTLINE_SKIN2_NORMAL: DlsButtonStyle = DlsButtonStyle.Icon({ PrimaryButtonTheme.icon100() }, { AlertButtonSkins.outline2() })
    val ICON_OUTLINE_SKIN2_SMALL: DlsButtonStyle = DlsButtonStyle.Icon({ PrimaryButtonTheme.icon075() }, { AlertButtonSkins.outline2() })
    /**
     * Premium styles take their skin from PremiumButton, not from the alert skins.
     */
    val ICON_PREMIUM_SKIN2_MINI: DlsButtonStyle = DlsButtonStyle.Icon({ PrimaryButtonTheme.icon050() }, { PremiumButton.skin2() })
    val ICON_PREMIUM_SKIN2_NORMAL: DlsButtonStyle = DlsButtonStyle.Icon({ PrimaryButtonTheme.icon100() }, { PremiumButton.skin2() })
    val ICON_PREMIUM_SKIN2_SMALL: DlsButtonStyle = DlsButtonStyle.Icon({ PrimaryButtonTheme.icon075() }, { PremiumButton.skin2() })
    val ICON_PRIMARY_SKIN1_NORMAL: DlsButtonStyle = DlsButtonStyle.Icon({ PrimaryButtonTheme.icon100() }, { PrimaryButtonTheme.skin1() })
    val ICON_PRIMARY_SKIN1_SMALL: DlsButtonStyle = DlsButtonStyle.Icon({ PrimaryButtonTheme.icon075() }, { PrimaryButtonTheme.skin1() })
    val ICON_PRIMARY_SKIN3_NORMAL: DlsButtonStyle = DlsButtonStyle.Icon({ PrimaryButtonTheme.icon100() }, { PrimaryButtonTheme.skin3() })
    val ICON_PRIMARY_SKIN3_SMALL: DlsButtonStyle = DlsButtonStyle.Icon({ PrimaryButtonTheme.icon075() }, { PrimaryButtonTheme.skin3() })
    val ICON_PRIMARY_SKIN4_NORMAL: DlsButtonStyle = DlsButtonStyle.Icon({ PrimaryButtonTheme.icon100() }, { PrimaryButtonTheme.skin4() })
    /**
     * Plain styles take their skin from PlainButtonTheme with the primary sizes.
     */
    val PLAIN_SKIN1_SMALL: DlsButtonStyle = DlsButtonStyle.Text({ PrimaryButtonTheme.text075() }, { PlainButtonTheme.skin1() })
    /**
     * A text style, although its name gives no kind.
     */
    val SKIN2_NORMAL: DlsButtonStyle = DlsButtonStyle.Text({ PrimaryButtonTheme.text100() }, { PrimaryButtonTheme.skin2() })
    val TEXT_BASIC_NORMAL: DlsButtonStyle = DlsButtonStyle.Text({ PrimaryButtonTheme.text100() }, { AlertButtonSkins.basic() })
    val TEXT_BASIC_SMALL: DlsButtonStyle = DlsButtonStyle.Text({ PrimaryButtonTheme.text075() }, { AlertButtonSkins.basic() })
    val TEXT_OUTLINE_SKIN1_SMALL: DlsButtonStyle = DlsButtonStyle.Text({ PrimaryButtonTheme.text075() }, { AlertButtonSkins.outline1() })
    /**
     * Mini text sizes come from AlertButtonSkins.text050, while mini icon sizes come from
     * PrimaryButtonTheme.icon050.
     */
    val TEXT_PLAIN_SKIN1_MINI: DlsButtonStyle = DlsButtonStyle.Text({ AlertButtonSkins.text050() }, { PlainButtonTheme.skin1() })
    val TEXT_PLAIN_SKIN3_MINI: DlsButtonStyle = DlsButtonStyle.Text({ AlertButtonSkins.text050() }, { PlainButtonTheme.skin3() })
    val TEXT_PLAIN_SKIN3_NORMAL: DlsButtonStyle = DlsButtonStyle.Text({ PrimaryButtonTheme.text100() }, { PlainButtonTheme.skin3() })
    val TEXT_PLAIN_SKIN4_MINI: DlsButtonStyle = DlsButtonStyle.Text({ AlertButtonSkins.text050() }, { PlainButtonTheme.skin4() })
    val TEXT_PREMIUM_SKIN2_MINI: DlsButtonStyle = DlsButtonStyle.Text({ AlertButtonSkins.text050() }, { PremiumButton.skin2() })
    val TEXT_PREMIUM_SKIN2_SMALL: DlsButtonStyle = DlsButtonStyle.Text({ PrimaryButtonTheme.text075() }, { PremiumButton.skin2() })
    val TEXT_PRIMARY_SKIN1_SMALL: DlsButtonStyle = DlsButtonStyle.Text({ PrimaryButtonTheme.text075() }, { PrimaryButtonTheme.skin1() })
    val TEXT_PRIMARY_SKIN2_SMALL: DlsButtonStyle = DlsButtonStyle.Text({ PrimaryButtonTheme.text075() }, { PrimaryButtonTheme.skin2() })
    val TEXT_PRIMARY_SKIN3_SMALL: DlsButtonStyle = DlsButtonStyle.Text({ PrimaryButtonTheme.text075() }, { PrimaryButtonTheme.skin3() })
    val TEXT_PRIMARY_SKIN4_MINI: DlsButtonStyle = DlsButtonStyle.Text({ AlertButtonSkins.text050() }, { PrimaryButtonTheme.skin4() })
    val TEXT_PRIMARY_SKIN4_NORMAL: DlsButtonStyle = DlsButtonStyle.Text({ PrimaryButtonTheme.text100() }, { PrimaryButtonTheme.skin4() })
    val TEXT_PRIMARY_SKIN4_SMALL: DlsButtonStyle = DlsButtonStyle.Text({ PrimaryButtonTheme.text075() }, { PrimaryButtonTheme.skin4() })
    /**
     * Toggles use the same size and skin as the matching primary icon styles, but as separate
     * instances; changing one does not change the other.
     */
    val TOGGLE_SKIN1_NORMAL: DlsButtonStyle = DlsButtonStyle.Icon({ PrimaryButtonTheme.icon100() }, { PrimaryButtonTheme.skin1() })
    val TOGGLE_SKIN1_SMALL: DlsButtonStyle = DlsButtonStyle.Icon({ PrimaryButtonTheme.icon075() }, { PrimaryButtonTheme.skin1() })
    val TOGGLE_SKIN2_MINI: DlsButtonStyle = DlsButtonStyle.Icon({ PrimaryButtonTheme.icon050() }, { PrimaryButtonTheme.skin2() })
    val TOGGLE_SKIN2_NORMAL: DlsButtonStyle = DlsButtonStyle.Icon({ PrimaryButtonTheme.icon100() }, { PrimaryButtonTheme.skin2() })
    val TOGGLE_SKIN2_SMALL: DlsButtonStyle = DlsButtonStyle.Icon({ PrimaryButtonTheme.icon075() }, { PrimaryButtonTheme.skin2() })
    val TOGGLE_SKIN3_MINI: DlsButtonStyle = DlsButtonStyle.Icon({ PrimaryButtonTheme.icon050() }, { PrimaryButtonTheme.skin3() })
    val TOGGLE_SKIN3_NORMAL: DlsButtonStyle = DlsButtonStyle.Icon({ PrimaryButtonTheme.icon100() }, { PrimaryButtonTheme.skin3() })
    val TOGGLE_SKIN3_SMALL: DlsButtonStyle = DlsButtonStyle.Icon({ PrimaryButtonTheme.icon075() }, { PrimaryButtonTheme.skin3() })
    /**
     * Alert styles: the skin's hue comes from the alert colours, each in normal (100) and small
     * (075) sizes.
     */
    val iconAttentionNormal: DlsButtonStyle = DlsButtonStyle.Icon({ PrimaryButtonTheme.icon100() }, { AlertButtonSkins.attention() })
    val iconAttentionSmall: DlsButtonStyle = DlsButtonStyle.Icon({ PrimaryButtonTheme.icon075() }, { AlertButtonSkins.attention() })
    val iconErrorNormal: DlsButtonStyle = DlsButtonStyle.Icon({ PrimaryButtonTheme.icon100() }, { AlertButtonSkins.error() })
    val iconErrorSmall: DlsButtonStyle = DlsButtonStyle.Icon({ PrimaryButtonTheme.icon075() }, { AlertButtonSkins.error() })
    val iconInfoNormal: DlsButtonStyle = DlsButtonStyle.Icon({ PrimaryButtonTheme.icon100() }, { AlertButtonSkins.info() })
    val iconInfoSmall: DlsButtonStyle = DlsButtonStyle.Icon({ PrimaryButtonTheme.icon075() }, { AlertButtonSkins.info() })
    val iconSuccessNormal: DlsButtonStyle = DlsButtonStyle.Icon({ PrimaryButtonTheme.icon100() }, { AlertButtonSkins.success() })
    val iconSuccessSmall: DlsButtonStyle = DlsButtonStyle.Icon({ PrimaryButtonTheme.icon075() }, { AlertButtonSkins.success() })
    val textAttentionNormal: DlsButtonStyle = DlsButtonStyle.Text({ PrimaryButtonTheme.text100() }, { AlertButtonSkins.attention() })
    val textAttentionSmall: DlsButtonStyle = DlsButtonStyle.Text({ PrimaryButtonTheme.text075() }, { AlertButtonSkins.attention() })
    val textErrorNormal: DlsButtonStyle = DlsButtonStyle.Text({ PrimaryButtonTheme.text100() }, { AlertButtonSkins.error() })
    val textErrorSmall: DlsButtonStyle = DlsButtonStyle.Text({ PrimaryButtonTheme.text075() }, { AlertButtonSkins.error() })
    val textInfoSmall: DlsButtonStyle = DlsButtonStyle.Text({ PrimaryButtonTheme.text075() }, { AlertButtonSkins.info() })
    val textSuccessSmall: DlsButtonStyle = DlsButtonStyle.Text({ PrimaryButtonTheme.text075() }, { AlertButtonSkins.success() })
}

/**
 * Skins of the alert, basic and outline buttons. Disabled buttons keep their hue at 30% opacity.
 */
object AlertButtonSkins {
    /**
     * Disabled state keeps the hue: for example, a fully opaque background drops to alpha 0.3.
     */
    @Composable
    private fun filled(background: Color, content: Color): DlsButtonSkin = DefaultDlsButtonSkin(
        backgroundBrush = SolidColor(background),
        disabledBackgroundBrush = SolidColor(background.copy(alpha = 0.3f)),
        contentColor = content,
        disabledContentColor = content.copy(alpha = 0.3f),
    )

    /**
     * The background stays transparent in both states; only text and border fade when disabled.
     */
    @Composable
    private fun outlined(color: Color): DlsButtonSkin = DefaultDlsButtonSkin(
        backgroundBrush = SolidColor(Color.Transparent),
        disabledBackgroundBrush = SolidColor(Color.Transparent),
        contentColor = color,
        disabledContentColor = color.copy(alpha = 0.3f),
        borderBrush = SolidColor(color),
        disabledBorderBrush = SolidColor(color.copy(alpha = 0.3f)),
    )

    /**
     * Attention uses the unlock colour, not an alert colour.
     */
    @Composable
    fun attention(): DlsButtonSkin = filled(DlsColor.unlock150, DlsColor.supportLight100)

    @Composable
    fun error(): DlsButtonSkin = filled(DlsColor.alertError100, DlsColor.supportLight100)

    @Composable
    fun info(): DlsButtonSkin = filled(DlsColor.alertInfo100, DlsColor.supportLight100)

    @Composable
    fun success(): DlsButtonSkin = filled(DlsColor.alertSuccess100, DlsColor.supportLight100)

    /**
     * Unlike the other skins, the background keeps full opacity when disabled; only the content
     * and border fade.
     */
    @Composable
    fun basic(): DlsButtonSkin = DefaultDlsButtonSkin(
        backgroundBrush = SolidColor(DlsColor.supportLight100),
        disabledBackgroundBrush = SolidColor(DlsColor.supportLight100),
        contentColor = DlsColor.supportDark100,
        disabledContentColor = DlsColor.supportDark100.copy(alpha = 0.3f),
        borderBrush = SolidColor(DlsColor.supportLight060),
        disabledBorderBrush = SolidColor(DlsColor.supportLight060.copy(alpha = 0.3f)),
    )

    @Composable
    fun outline1(): DlsButtonSkin = outlined(DlsColor.main100)

    @Composable
    fun outline2(): DlsButtonSkin = outlined(DlsColor.supportLight100)

    /** The mini text size. */
    @Composable
    fun text050(): ButtonText = DlsButtonDefaults.textButton(
        elevation = DlsButtonElevations.smallElevation(),
        textStyle = DlsButtonTextStyles.miniHighlightTextStyle(),
    )
}
