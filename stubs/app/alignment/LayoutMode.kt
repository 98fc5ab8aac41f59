// Stands in for the layout mode of the Usercentrics consent SDK's banner UI (not served by the
// registry), under the package of the app's copy of its dialog controller
// (app.alignment.ConsentDialogController).
package app.alignment

/** Which layers of the banner are shown: both the first and the second. */
enum class LayoutMode {
    BOTH,
}
