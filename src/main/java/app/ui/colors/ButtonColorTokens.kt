package app.ui.colors

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.ui.theme.DlsColor

/**
 * The colours of a button on a coloured dialog surface: a light button with its label in the main
 * colour, so it stands out from the light text of the dialog and stays readable.
 */
object ButtonColorTokens {
    /**
     * Light support shade behind the main-colour label. Change it together with buttonText, since
     * the pair is what keeps the label readable.
     */
    @Composable
    fun buttonBackground(): Color = DlsColor.supportLight100

    /**
     * The label colour, read against the light buttonBackground rather than against the dialog
     * surface.
     */
    @Composable
    fun buttonText(): Color = DlsColor.main100
}
