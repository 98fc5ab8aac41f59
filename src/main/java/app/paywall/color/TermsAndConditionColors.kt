package app.paywall.color

import androidx.compose.runtime.Composable
import app.ui.theme.DlsTheme

/**
 * Both colors come from the default DLS palette, so they must be read inside a composable scope.
 */
object TermsAndConditionColors {
    val termsAndConditionTextColor: Long
        @Composable
        get() {
            return DlsTheme.getDefaultColors().textColor()
        }

    val termsAndConditionLinkColor: Long
        @Composable
        get() {
            return DlsTheme.getDefaultColors().linkColor()
        }
}
