package app.alignment

import android.graphics.Typeface
import android.graphics.drawable.Drawable

/**
 * Style shared by both layers of the consent banner; colors are ARGB ints. A null field means the
 * style was not overridden.
 */
data class GeneralStyleSettings(
    val textColor: Int? = null,
    val layerBackgroundColor: Int? = null,
    val layerBackgroundSecondaryColor: Int? = null,
    val linkColor: Int? = null,
    val tabColor: Int? = null,
    val bordersColor: Int? = null,
    val toggleStyleSettings: ToggleStyleSettings? = null,
    val font: Typeface? = null,
    val logo: Drawable? = null,
    val legalLinksVisible: Boolean? = null,
    val disableSystemBackButton: Boolean? = null,
    val statusBarColor: Int? = null
)
