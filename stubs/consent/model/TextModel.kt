// Stands in for a text model of the Usercentrics consent SDK's banner UI (not served by the registry),
// under the package the app's consent views (ui.consent.ConsentTextView) import.
package consent.model

/** A text of the banner, as shown. */
class TextModel(private val text: CharSequence) {
    fun text(): CharSequence = text
}
