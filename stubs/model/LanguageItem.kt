// Stands in for a language entry of the Usercentrics consent SDK's banner UI (not served by the
// registry), under the package the app's copy of its language popup (ui.language.LanguagePopup)
// imports.
package model

/** A language the banner can be shown in: its name as shown and its ISO code. */
data class LanguageItem(
    val label: String,
    val isoCode: String
)
