/*
 * Supplies the terms-and-conditions text and link colours from the default DlsTheme palette; both
 * are composable, so call them only during composition.
 */
package app.paywall.color

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.ui.theme.DlsTheme

object TermsAndConditionColors {
    @Composable
    fun termsAndConditionTextColor(): Color {
            return DlsTheme.getDefaultColors().textColor()
        }

    @Composable
    fun termsAndConditionLinkColor(): Color {
            return DlsTheme.getDefaultColors().linkColor()
        }
}
