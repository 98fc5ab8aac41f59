/*
 * Brand colours copied once from ColorTokens, not read through the theme.
 */
package app.ui.theme

object DlsBrandColors {
    val brandPrimary = ColorTokens.colorSelectionAlt

    val brandSecondary = ColorTokens.colorSuccessLight
}
