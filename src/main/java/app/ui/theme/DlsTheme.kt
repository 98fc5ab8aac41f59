package app.ui.theme

import androidx.compose.runtime.Composable
import dls.fonts.DlsFonts
import dls.fonts.DlsFontsLocal
import ui.shape.CornerRadius
import ui.shape.CornerRadiusDefaults
import ui.shape.Shapes
import ui.shape.shapesFrom

/**
 * Each property resolves the current composition value, so it must be read inside composition.
 */
object DlsTheme {
    val colors: MessageThemeColors
        @Composable
        get() = DetailsFactory.localColors().current

    val fonts: DlsFonts
        @Composable
        get() = DlsFontsLocal.local().current

    /**
     * Derived from radius on every read, so overriding the corner radius local also changes the
     * shapes.
     */
    val shapes: Shapes
        @Composable
        get() = shapesFrom(radius)

    val radius: CornerRadius
        @Composable
        get() = CornerRadiusDefaults.radius.current
}
