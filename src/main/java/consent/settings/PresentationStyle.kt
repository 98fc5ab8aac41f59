/*
 * Mirrors the four PresentationMode values one to one. Because the when below is exhaustive,
 * adding a constant fails to compile until it is mapped.
 */
package consent.settings

import presentation.PresentationMode

internal enum class PresentationStyle {
    SHEET,
    FULL,
    POPUP_BOTTOM,
    POPUP_CENTER;

    fun toPresentationMode(): PresentationMode = when (this) {
        SHEET -> PresentationMode.SHEET
        FULL -> PresentationMode.FULL
        POPUP_BOTTOM -> PresentationMode.POPUP_BOTTOM
        POPUP_CENTER -> PresentationMode.POPUP_CENTER
    }
}
