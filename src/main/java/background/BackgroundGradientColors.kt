package background

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.ui.theme.DlsColor

/**
 * Colours of the animated background's dark gradient, from darkest to the plain background. They
 * read the theme, so they can only be read from composition.
 */
object BackgroundGradientColors {

    /**
     * The order Dark1, Dark2, Dark3, Dark4, then getBackground follows the gradient from darkest
     * to plain.
     */
    @Composable
    fun getGradientDark1(): Color = DlsColor.premium100

    @Composable
    fun getGradientDark2(): Color = DlsColor.premium200

    @Composable
    fun getGradientDark3(): Color = DlsColor.supportDark600

    @Composable
    fun getGradientDark4(): Color = DlsColor.supportDark500

    @Composable
    fun getBackground(): Color = DlsColor.background

    /**
     * The oval shape's colour, not part of the gradient.
     */
    @Composable
    fun getOval(): Color = DlsColor.main100
}
