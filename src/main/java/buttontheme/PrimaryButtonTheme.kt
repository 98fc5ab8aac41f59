/*
 * Builds the Compose styles for the primary button family: icon sizes, text sizes and colour
 * skins, each rebuilt on every call from DlsButtonDefaults, DlsButtonElevations and the theme
 * colours. The factories near the top hold all the real values. Every later property and function
 * only forwards to one of those factories or reads a single theme colour, so changing a factory
 * changes every alias that points at it. All factories and getters are @Composable and can be read
 * only during composition; instance and iconRes are the exceptions.
 */
package buttontheme

import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.SolidColor
import app.ui.theme.DlsColor
import app.ui.theme.DlsTheme
import de.bravivan.app.R
import gradients.DlsGradientBrushes
import ui.dls.buttons.ButtonIcon
import ui.dls.buttons.ButtonText
import ui.dls.buttons.DefaultDlsButtonSkin
import ui.dls.buttons.DlsButtonDefaults
import ui.dls.buttons.DlsButtonElevations
import ui.dls.buttons.DlsButtonSkin
import ui.dls.buttons.DlsButtonTextStyles

object PrimaryButtonTheme {

    /**
     * Smallest icon size, paired with the small elevation; icon075 keeps that elevation and only
     * moves up to the medium size.
     */
    @Composable
    fun icon050(): ButtonIcon {
        return DlsButtonDefaults.smallIconButton(
            elevation = DlsButtonElevations.smallElevation(),
        )
    }

    @Composable
    fun icon075(): ButtonIcon {
        return DlsButtonDefaults.mediumIconButton(
            elevation = DlsButtonElevations.smallElevation(),
        )
    }

    /**
     * The large icon size is the only icon size with the normal elevation; buttonIcon, icon() and
     * getIcon100 all resolve here.
     */
    @Composable
    fun icon100(): ButtonIcon {
        return DlsButtonDefaults.largeIconButton(
            elevation = DlsButtonElevations.normalElevation(),
        )
    }

    /**
     * Light background with dark content, and the disabled state fades both to 0.3f alpha, where
     * skins 2 to 5 use 0.4f. Most skin aliases below resolve here: buttonSkin, colors,
     * defaultSkin, disabledColors, skin, skin1I and textSkin.
     */
    @Composable
    fun skin1(): DlsButtonSkin = DefaultDlsButtonSkin(
        backgroundBrush = SolidColor(DlsTheme.colors.supportLight080),
        disabledBackgroundBrush = SolidColor(DlsTheme.colors.supportLight080.copy(alpha = 0.3f)),
        contentColor = DlsTheme.colors.supportDark500,
        disabledContentColor = DlsTheme.colors.supportDark500.copy(alpha = 0.3f),
    )

    /**
     * Dark background with light content. The disabled background is taken from DlsColor rather
     * than DlsTheme.colors, unlike the enabled background. container900, secondarySkin and
     * getSkin2 point here.
     */
    @Composable
    fun skin2(): DlsButtonSkin = DefaultDlsButtonSkin(
        backgroundBrush = SolidColor(DlsTheme.colors.supportDark600),
        disabledBackgroundBrush = SolidColor(DlsColor.supportDark600.copy(alpha = 0.4f)),
        contentColor = DlsTheme.colors.supportLight080,
        disabledContentColor = DlsTheme.colors.supportLight080.copy(alpha = 0.4f),
    )

    /**
     * Same enabled background as skin2, but with supportLight040 content and a disabled background
     * built from supportDark500 instead of supportDark600.
     */
    @Composable
    fun skin3(): DlsButtonSkin = DefaultDlsButtonSkin(
        backgroundBrush = SolidColor(DlsTheme.colors.supportDark600),
        disabledBackgroundBrush = SolidColor(DlsColor.supportDark500.copy(alpha = 0.4f)),
        contentColor = DlsTheme.colors.supportLight040,
        disabledContentColor = DlsTheme.colors.supportLight040.copy(alpha = 0.4f),
    )

    /**
     * Background colours come from DlsColor while content colours come from DlsTheme.colors. This
     * skin and skin5 are the only ones that pass enabled = true explicitly.
     * MatchingButtonTheme.skin1 returns this skin.
     */
    @Composable
    fun skin4(): DlsButtonSkin = DefaultDlsButtonSkin(
        backgroundBrush = SolidColor(DlsColor.supportDark080),
        disabledBackgroundBrush = SolidColor(DlsColor.supportDark100.copy(alpha = 0.4f)),
        contentColor = DlsTheme.colors.supportDark500,
        disabledContentColor = DlsTheme.colors.supportDark500.copy(alpha = 0.4f),
        enabled = true
    )

    /**
     * Built entirely from DlsColor: a light background with supportDark080 content, the same
     * colour skin4 uses for its background.
     */
    @Composable
    fun skin5(): DlsButtonSkin = DefaultDlsButtonSkin(
        backgroundBrush = SolidColor(DlsColor.supportLight080),
        disabledBackgroundBrush = SolidColor(DlsColor.supportLight080.copy(alpha = 0.4f)),
        contentColor = DlsColor.supportDark080,
        disabledContentColor = DlsColor.supportDark080.copy(alpha = 0.4f),
        enabled = true
    )

    /**
     * Uses a gradient brush for the background instead of a solid colour. The disabled background
     * is the same gradient built with 0.3f, while the disabled content fades to 0.4f.
     */
    @Composable
    fun specialSkin1(): DlsButtonSkin = DefaultDlsButtonSkin(
        backgroundBrush = DlsGradientBrushes.gradient700Angle90(),
        disabledBackgroundBrush = DlsGradientBrushes.gradient700Angle90(0.3f),
        contentColor = DlsTheme.colors.supportDark500,
        disabledContentColor = DlsTheme.colors.supportDark500.copy(alpha = 0.4f),
    )

    /**
     * The background stays the same solid colour when disabled, so only the content signals the
     * state. The skin supplies both a plain content colour (DlsColor.accent) and a gradient
     * content brush, each with a 0.3f disabled variant.
     */
    @Composable
    fun specialSkin2(): DlsButtonSkin = DefaultDlsButtonSkin(
        backgroundBrush = SolidColor(DlsTheme.colors.supportDark600),
        disabledBackgroundBrush = SolidColor(DlsTheme.colors.supportDark600),
        contentColor = DlsColor.accent,
        disabledContentColor = DlsColor.accent.copy(alpha = 0.3f),
        contentBrush = DlsGradientBrushes.gradient700Angle90(),
        disabledContentBrush = DlsGradientBrushes.gradient700Angle90(0.3f),
    )

    /**
     * Medium text size with the small elevation and the small highlight text style; secondaryStyle
     * resolves here in both its property and function forms.
     */
    @Composable
    fun text075(): ButtonText = DlsButtonDefaults.mediumTextButton(
        elevation = DlsButtonElevations.smallElevation(),
        textStyle = DlsButtonTextStyles.smallHighlightTextStyle(),
    )

    /**
     * Large text size with the normal elevation. Most size aliases below resolve here: buttonText,
     * config, primaryStyle, size, style, textStyle and the text100 property.
     */
    @Composable
    fun text100(): ButtonText = DlsButtonDefaults.largeTextButton(
        elevation = DlsButtonElevations.normalElevation(),
        textStyle = DlsButtonTextStyles.normalHighlightTextStyle(),
    )

    /*
     * The sizes and skins above under the names their callers use.
     */

    val backgroundColor: Color
        /**
         * Reads the same colour as skin1's enabled background, so changing only one of the two
         * lets them drift apart.
         */
        @Composable
        get() = DlsTheme.colors.supportLight080

    /**
     * The JvmName gives the function its own JVM method name next to the property's getter. The
     * same pattern repeats for every property that also has a function with the same name.
     */
    @JvmName("backgroundColorValue")
    @Composable
    fun backgroundColor(): Color = DlsTheme.colors.supportLight080

    val buttonIcon: ButtonIcon
        @Composable
        get() = icon100()

    val buttonSkin: DlsButtonSkin
        @Composable
        get() = skin1()

    @JvmName("buttonSkinValue")
    @Composable
    fun buttonSkin(): DlsButtonSkin = skin1()

    val buttonText: ButtonText
        @Composable
        get() = text100()

    val colors: DlsButtonSkin
        @Composable
        get() = skin1()

    val config: ButtonText
        @Composable
        get() = text100()

    @Composable
    fun container900(): DlsButtonSkin = skin2()

    val contentColor: Color
        /**
         * Matches skin1's enabled content colour, as iconColor does.
         */
        @Composable
        get() = DlsTheme.colors.supportDark500

    @JvmName("contentColorValue")
    @Composable
    fun contentColor(): Color = DlsTheme.colors.supportDark500

    val defaultSkin: DlsButtonSkin
        @Composable
        get() = skin1()

    @JvmName("defaultSkinValue")
    @Composable
    fun defaultSkin(): DlsButtonSkin = skin1()

    val disabledColors: DlsButtonSkin
        @Composable
        get() = skin1()

    /**
     * Renamed on the JVM because the getter of the icon050 property below would otherwise compile
     * to the same getIcon050 signature. getSkin2 and getText100 clash in the same way with the
     * skin2 and text100 properties.
     */
    @JvmName("getIcon050Value")
    @Composable
    fun getIcon050(): ButtonIcon = icon050()

    @JvmName("getIcon100Value")
    @Composable
    fun getIcon100(): ButtonIcon = icon100()

    @JvmName("getSkin2Value")
    @Composable
    fun getSkin2(): DlsButtonSkin = skin2()

    @JvmName("getText100Value")
    @Composable
    fun getText100(): ButtonText = text100()

    @Composable
    fun icon(): ButtonIcon = icon100()

    val iconColor: Color
        @Composable
        get() = DlsTheme.colors.supportDark500

    @Composable
    fun primaryStyle(): ButtonText = text100()

    val secondarySkin: DlsButtonSkin
        @Composable
        get() = skin2()

    val secondaryStyle: ButtonText
        @Composable
        get() = text075()

    @JvmName("secondaryStyleValue")
    @Composable
    fun secondaryStyle(): ButtonText = text075()

    val size: ButtonText
        @Composable
        get() = text100()

    @JvmName("sizeValue")
    @Composable
    fun size(): ButtonText = text100()

    val skin: DlsButtonSkin
        @Composable
        get() = skin1()

    @JvmName("skinValue")
    @Composable
    fun skin(): DlsButtonSkin = skin1()

    val skin1I: DlsButtonSkin
        @Composable
        get() = skin1()

    val style: ButtonText
        @Composable
        get() = text100()

    @Composable
    fun textSkin(): DlsButtonSkin = skin1()

    val textStyle: ButtonText
        @Composable
        get() = text100()

    /**
     * Returns the object itself and, like iconRes, is not composable, so it can be read outside
     * composition.
     */
    val instance: PrimaryButtonTheme get() = this

    /**
     * These properties repeat the factory names so callers can use either property or call syntax.
     * Each getter calls its factory anew, so nothing is cached between reads.
     */
    val icon050: ButtonIcon
        @Composable
        get() = icon050()

    val icon075: ButtonIcon
        @Composable
        get() = icon075()

    val skin1: DlsButtonSkin
        @Composable
        get() = skin1()

    val skin2: DlsButtonSkin
        @Composable
        get() = skin2()

    val skin3: DlsButtonSkin
        @Composable
        get() = skin3()

    val skin4: DlsButtonSkin
        @Composable
        get() = skin4()

    val skin5: DlsButtonSkin
        @Composable
        get() = skin5()

    val text100: ButtonText
        @Composable
        get() = text100()

    /** The icon of the primary icon button: the close icon. */
    val iconRes: Int = R.drawable.ic_close
}
