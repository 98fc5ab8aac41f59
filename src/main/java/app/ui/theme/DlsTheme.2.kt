package app.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import app.convert.toColorScheme
import app.convert.toMaterialShapes
import app.convert.toTypography
import dls.fonts.DlsFonts
import dls.fonts.localDlsFonts
import ui.shape.CornerRadius
import ui.shape.localCornerRadius
import ui.shape.toShapes

/**
 * Installs the design-system locals and a Material 3 theme built from them; each argument defaults
 * to the currently provided value, so overriding one keeps the others.
 */
@Composable
fun ProvideDlsTheme(
    colors: MessageThemeColors = DlsTheme.colors,
    radius: CornerRadius = DlsTheme.radius,
    fonts: DlsFonts = DlsTheme.fonts,
    content: @Composable () -> Unit
) {
    CompositionLocalProvider(
        localMessageThemeColors provides colors,
        localCornerRadius provides radius,
        localDlsFonts provides fonts
    ) {
        // Keyed on the input so the Material objects are rebuilt only when that token set changes,
        // not on every recomposition.
        val colorScheme = remember(colors) {
            colors.toColorScheme()
        }
        val typography = remember(fonts) {
            fonts.toTypography()
        }
        val shapes = remember(radius) {
            radius.toShapes()
        }
        // Depends on the derived shapes rather than radius directly; a new radius yields new
        // shapes and then new Material shapes.
        val materialShapes = remember(shapes) {
            shapes.toMaterialShapes()
        }

        MaterialTheme(
            colorScheme = colorScheme,
            shapes = materialShapes,
            typography = typography,
            content = content
        )
    }
}
