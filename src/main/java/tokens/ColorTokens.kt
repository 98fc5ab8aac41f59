package tokens

import androidx.compose.ui.graphics.Color

/** Colour tokens by role, outside composition. */
object ColorTokens {
    /** The colour of the soft shadow under raised round surfaces. */
    val shadow: Color
        get() = app.ui.theme.ColorTokens.colorShadowMedium
}
