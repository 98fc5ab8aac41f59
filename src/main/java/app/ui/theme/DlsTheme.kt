/*
 * Exposes the current colours, fonts, corner radius, derived shapes and primary-button settings as
 * composable getters that read at the call site. ProvideDlsTheme installs new colours, radius and
 * fonts for a subtree, and builds a Material 3 MaterialTheme from them. Each of its parameters
 * defaults to the value already in effect, so a nested call replaces only what it is given.
 */
package app.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import buttontheme.PrimaryButtonTheme
import ui.dls.buttons.ButtonText
import ui.dls.buttons.DlsButtonSkin
import app.convert.toColorScheme
import app.convert.toMaterialShapes
import app.convert.toTypography
import dls.fonts.DlsFonts
import dls.fonts.DlsFontsLocal
import dls.fonts.localDlsFonts
import ui.shape.CornerRadius
import ui.shape.CornerRadiusDefaults
import ui.shape.Shapes
import ui.shape.localCornerRadius
import ui.shape.shapesFrom
import ui.shape.toShapes

object DlsTheme {
    val colors: MessageThemeColors
        @Composable
        get() = DetailsFactory.localColors().current

    val fonts: DlsFonts
        @Composable
        get() = DlsFontsLocal.local().current

    val shapes: Shapes
        /**
         * Derived from radius on every read rather than remembered, so it always matches the
         * radius in effect.
         */
        @Composable
        get() = shapesFrom(radius)

    val radius: CornerRadius
        @Composable
        get() = CornerRadiusDefaults.radius.current

    /**
     * The colors property already compiles to a JVM getter named getColors, so this function takes
     * the JVM name colorsValue to avoid a clash.
     */
    @Composable
    @JvmName("colorsValue")
    fun getColors(): MessageThemeColors = colors

    /** The colours the theme starts from, before any ProvideDlsTheme override. */
    fun getDefaultColors(): MessageThemeColors = MessageThemeColors()

    /** The skin of the theme's primary buttons. */
    val buttonSkin: DlsButtonSkin
        @Composable
        get() = PrimaryButtonTheme.skin1()

    @Composable
    fun buttonSkin(): DlsButtonSkin = buttonSkin

    val shadowColor: Color
        /**
         * Taken from colors, so a colours override in ProvideDlsTheme changes the shadow colour
         * too.
         */
        @Composable
        get() = colors.supportDark050

    /** The size and text of the theme's primary text buttons. */
    val buttonText: ButtonText
        @Composable
        get() = PrimaryButtonTheme.text100()

    /** The text style of the theme's buttons. */
    val buttonTextStyle: TextStyle
        @Composable
        get() = buttonText.textStyle

    /** Same as [buttonTextStyle]. */
    val buttonFont: TextStyle
        @Composable
        get() = buttonTextStyle

    /** Same as [buttonSkin]. */
    val buttonStyle: DlsButtonSkin
        @Composable
        get() = buttonSkin

    /**
     * Returns the button text style, not a body style.
     */
    @Composable
    fun textStyle(): TextStyle = buttonTextStyle

    /** Where the like animation is drawn relative to its button. */
    fun likeAlignment(): Alignment = Alignment.Center
}

/**
 * Colours come from themeConfig first, then themeColors, then colors. For example,
 * ProvideDlsTheme(colors = a, themeColors = b) uses b.
 */
@Composable
fun ProvideDlsTheme(
    colors: MessageThemeColors = DlsTheme.colors,
    radius: CornerRadius = DlsTheme.radius,
    fonts: DlsFonts = DlsTheme.fonts,
    themeConfig: MessageThemeColors? = null,
    themeColors: MessageThemeColors? = null,
    content: @Composable () -> Unit
) {
    // themeConfig and themeColors are other names for colors; a given one wins.
    @Suppress("NAME_SHADOWING")
    val colors = themeConfig ?: themeColors ?: colors
    CompositionLocalProvider(
        localMessageThemeColors provides colors,
        localCornerRadius provides radius,
        localDlsFonts provides fonts
    ) {
        // remember reruns the conversion only when it receives colours not equal to the previous
        // ones, so recompositions reuse the scheme.
        val colorScheme = remember(colors) {
            colors.toColorScheme()
        }
        val typography = remember(fonts) {
            fonts.toTypography()
        }
        val shapes = remember(radius) {
            radius.toShapes()
        }
        // Keyed on shapes, which is keyed on radius, so an unchanged radius reuses both
        // conversions.
        val materialShapes = remember(shapes) {
            shapes.toMaterialShapes()
        }

        // Material components inside content take their colours, shapes and typography from these
        // converted values.
        MaterialTheme(
            colorScheme = colorScheme,
            shapes = materialShapes,
            typography = typography,
            content = content
        )
    }
}
