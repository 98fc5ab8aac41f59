/*
 * Builds the plain button look from the DLS button defaults: icon and text sizes with no
 * elevation, and skins with transparent backgrounds and no borders. Each style is built by a
 * composable function on every call. The properties and functions lower down only forward to those
 * builders under other names, so a change to a builder reaches every alias of it.
 */
package uicomponents.plainbutton.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import app.ui.theme.DlsColor
import ui.dls.buttons.ButtonIcon
import ui.dls.buttons.ButtonText
import ui.dls.buttons.DefaultDlsButtonSkin
import ui.dls.buttons.DlsButtonDefaults
import ui.dls.buttons.DlsButtonElevations
import ui.dls.buttons.DlsButtonSkin
import ui.dls.buttons.DlsButtonTextStyles

/**
 * Covers the 0.3f alpha literals in the skins.
 */
@Suppress("MagicNumber")
object PlainButtonTheme {

    /**
     * Icon sizes 050, 075 and 100 map to the small, medium and large DLS icon buttons.
     */
    @Composable
    fun icon050(): ButtonIcon =
        DlsButtonDefaults.smallIconButton(
            elevation = DlsButtonElevations.noElevation(),
        )

    @Composable
    fun icon075(): ButtonIcon =
        DlsButtonDefaults.mediumIconButton(
            elevation = DlsButtonElevations.noElevation(),
        )

    @Composable
    fun icon100(): ButtonIcon =
        DlsButtonDefaults.largeIconButton(
            elevation = DlsButtonElevations.noElevation(),
        )

    /**
     * The four skins differ only in content color. Disabled content uses the same color at 30%
     * opacity, here DlsColor.main with alpha 0.3, while the background stays transparent in both
     * states.
     */
    @Composable
    fun skin1(): DlsButtonSkin =
        DefaultDlsButtonSkin(
            backgroundBrush = SolidColor(Color.Transparent),
            disabledBackgroundBrush = SolidColor(Color.Transparent),
            contentColor = DlsColor.main,
            disabledContentColor = DlsColor.main.copy(alpha = 0.3f),
            borderBrush = null,
            disabledBorderBrush = null,
        )

    @Composable
    fun skin2(): DlsButtonSkin =
        DefaultDlsButtonSkin(
            backgroundBrush = SolidColor(Color.Transparent),
            disabledBackgroundBrush = SolidColor(Color.Transparent),
            contentColor = DlsColor.supportLight,
            disabledContentColor = DlsColor.supportLight.copy(alpha = 0.3f),
            borderBrush = null,
            disabledBorderBrush = null,
        )

    @Composable
    fun skin3(): DlsButtonSkin =
        DefaultDlsButtonSkin(
            backgroundBrush = SolidColor(Color.Transparent),
            disabledBackgroundBrush = SolidColor(Color.Transparent),
            contentColor = DlsColor.supportDark,
            disabledContentColor = DlsColor.supportDark.copy(alpha = 0.3f),
            borderBrush = null,
            disabledBorderBrush = null,
        )

    @Composable
    fun skin4(): DlsButtonSkin =
        DefaultDlsButtonSkin(
            backgroundBrush = SolidColor(Color.Transparent),
            disabledBackgroundBrush = SolidColor(Color.Transparent),
            contentColor = DlsColor.supportDark2,
            disabledContentColor = DlsColor.supportDark2.copy(alpha = 0.3f),
            borderBrush = null,
            disabledBorderBrush = null,
        )

    /**
     * The 075 text buttons pair the medium button with small text styles and a 2dp stroke; the 100
     * variants below use the large button, normal text styles and a 4dp stroke.
     */
    @Composable
    fun text075Default(): ButtonText =
        DlsButtonDefaults.mediumTextButton(
            elevation = DlsButtonElevations.noElevation(),
            textStyle = DlsButtonTextStyles.smallDefaultTextStyle(),
            strokeWidth = spacing2,
        )

    @Composable
    fun text075Highlight(): ButtonText =
        DlsButtonDefaults.mediumTextButton(
            elevation = DlsButtonElevations.noElevation(),
            textStyle = DlsButtonTextStyles.smallHighlightTextStyle(),
            strokeWidth = spacing2,
        )

    @Composable
    fun text100Default(): ButtonText =
        DlsButtonDefaults.largeTextButton(
            elevation = DlsButtonElevations.noElevation(),
            textStyle = DlsButtonTextStyles.normalDefaultTextStyle(),
            strokeWidth = spacing4,
        )

    @Composable
    fun text100Highlight(): ButtonText =
        DlsButtonDefaults.largeTextButton(
            elevation = DlsButtonElevations.noElevation(),
            textStyle = DlsButtonTextStyles.normalHighlightTextStyle(),
            strokeWidth = spacing4,
        )

    /*
     * The sizes and skins above under the names their callers use.
     */

    val colors: DlsButtonSkin
        /**
         * Property getters are composable too, so these aliases can only be read inside
         * composition.
         */
        @Composable
        get() = skin1()

    val config: ButtonText
        @Composable
        get() = text100Default()

    val darkSkin: DlsButtonSkin
        @Composable
        get() = skin3()

    val dimensions: ButtonText
        @Composable
        get() = text100Default()

    @JvmName("getIcon100Value")
    @Composable
    fun getIcon100(): ButtonIcon = icon100()

    @Composable
    fun getIconSkin(): DlsButtonSkin = skin1()

    /**
     * Without the JVM name, this function would compile to the same method as the getter of the
     * skin property below.
     */
    @JvmName("getSkinValue")
    @Composable
    fun getSkin(): DlsButtonSkin = skin1()

    /**
     * Returns skin4, the supportDark2 skin.
     */
    @Composable
    fun getSkin5(): DlsButtonSkin = skin4()

    @JvmName("getText075DefaultValue")
    @Composable
    fun getText075Default(): ButtonText = text075Default()

    @Composable
    fun iconStyle(): ButtonIcon = icon100()

    val lightSkin: DlsButtonSkin
        @Composable
        get() = skin2()

    @Composable
    fun size(): ButtonText = text100Default()

    val skin: DlsButtonSkin
        @Composable
        get() = skin1()

    val style: ButtonText
        @Composable
        get() = text100Default()

    @JvmName("styleValue")
    @Composable
    fun style(): ButtonText = text100Default()

    /**
     * Unlike the other text sizes, text050 uses the generic text button with the mini style and
     * passes no stroke width.
     */
    val text050: ButtonText
        @Composable
        get() = DlsButtonDefaults.textButton(DlsButtonElevations.noElevation(), DlsButtonTextStyles.miniDefaultTextStyle())

    /**
     * This property is not composable, so it can be read outside composition; it returns the
     * object itself.
     */
    val instance: PlainButtonTheme get() = this

    val icon050: ButtonIcon
        @Composable
        get() = icon050()

    val icon075: ButtonIcon
        @Composable
        get() = icon075()

    /**
     * These properties read the builder functions of the same name. Kotlin resolves skin1() to the
     * function rather than the property, so there is no recursion.
     */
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

    val text075Highlight: ButtonText
        @Composable
        get() = text075Highlight()

    val text100Highlight: ButtonText
        @Composable
        get() = text100Highlight()
}
