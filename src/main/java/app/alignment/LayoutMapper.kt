/*
 * Turns a PresentationStyle into a LayoutConfig: sheet and full map directly, and both popup
 * styles become Popup with bottom or center alignment.
 */
package app.alignment

import consent.settings.PresentationStyle

internal fun PresentationStyle.toLayoutStyle(): LayoutConfig = when (this) {
    PresentationStyle.SHEET -> LayoutConfig.Sheet
    PresentationStyle.FULL -> LayoutConfig.Full
    PresentationStyle.POPUP_BOTTOM -> LayoutConfig.Popup(
        VerticalAlignment.BOTTOM
    )
    PresentationStyle.POPUP_CENTER -> LayoutConfig.Popup(
        VerticalAlignment.CENTER
    )
}
