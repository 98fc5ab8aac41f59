package styles

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.ui.theme.DlsColor
import buttontheme.PrimaryButtonTheme
import ui.dls.buttons.DlsButtonSkin

/**
 * The look of chip buttons: the light matching skin with dark content.
 */
object ChipStyles {
    /**
     * These are getters, not stored values, so the composable theme calls run on each read inside
     * composition.
     */
    val colors: DlsButtonSkin
        @Composable
        get() = PrimaryButtonTheme.skin4()

    val contentColors: Color
        @Composable
        get() = DlsColor.supportDark500
}
