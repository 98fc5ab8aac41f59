// Stands in for the theme of the Usercentrics consent SDK's banner UI (not served by the registry),
// under the package the app's consent views (ui.consent) import: the banner's colours and font
// (theming.Theme names the same class; the language popup imports it from here too).
package consent.theme

import android.graphics.Color
import android.graphics.Typeface

/**
 * The look of the consent banner. A null colour or typeface means the banner keeps what the view
 * has (UCTextView.z and applyTabIndicatorColor leave it unchanged).
 */
class Theme(
    private val colors: Colors = Colors(),
    private val fonts: Fonts = Fonts()
) {
    fun colors(): Colors = colors

    fun fonts(): Fonts = fonts

    /**
     * ARGB colours of the banner's texts, of its background, of the borders (always drawn, light
     * grey unless set) and of the selected tab's indicator.
     */
    class Colors(
        private val text: Int? = null,
        private val background: Int? = null,
        private val border: Int = Color.LTGRAY,
        private val tabIndicatorColor: Int? = null
    ) {
        fun text(): Int? = text

        fun background(): Int? = background

        fun border(): Int = border

        fun tabIndicatorColor(): Int? = tabIndicatorColor
    }

    /** The typeface of the banner's texts. */
    class Fonts(private val typeface: Typeface? = null) {
        fun typeface(): Typeface? = typeface
    }
}
