/*
 * Maps each button size and emphasis to a DlsFont style; mini and small both use the F075 styles
 * and normal uses F100, so mini and small buttons show the same text.
 */
package ui.dls.buttons

import androidx.compose.runtime.Composable
import app.ui.theme.DlsFont

/**
 * Global text style definitions to be used by different button configurations
 */
internal object DlsButtonTextStyles {
    @Composable
    fun miniDefaultTextStyle() = DlsFont.F075Default()

    @Composable
    fun miniHighlightTextStyle() = DlsFont.F075Highlight()

    @Composable
    fun smallDefaultTextStyle() = DlsFont.F075Default()

    @Composable
    fun smallHighlightTextStyle() = DlsFont.F075Highlight()

    @Composable
    fun normalDefaultTextStyle() = DlsFont.F100Default()

    @Composable
    fun normalHighlightTextStyle() = DlsFont.F100Highlight()
}
