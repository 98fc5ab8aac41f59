package styles

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.ui.theme.DlsColor
import buttontheme.PrimaryButtonTheme
import ui.dls.buttons.DlsButtonSkin

/**
 * The look of toggle icon buttons: the fixed light skin with the highlight colour for the icon.
 */
object ToggleButtonStyles {
    /**
     * These are getters read inside composition each time, because the theme calls they make are
     * composable.
     */
    val colors: DlsButtonSkin
        @Composable
        get() = PrimaryButtonTheme.skin5()

    val iconColors: Color
        @Composable
        get() = DlsColor.highlight
}
