// Stands in for the banner presentation modes of the Usercentrics consent SDK (not served by the
// registry), under the package the app's copy of its layout settings imports.
package presentation

/** How the consent banner is laid out: as a bottom sheet, full screen, or a popup at the bottom or centre. */
enum class PresentationMode {
    SHEET,
    FULL,
    POPUP_BOTTOM,
    POPUP_CENTER
}
