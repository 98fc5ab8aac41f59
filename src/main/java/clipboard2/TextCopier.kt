/*
 * Contract for copying text, with an optional message for the user.
 */
package clipboard2

interface TextCopier {
    fun copyToClipboard(text: String, toastedMessage: String?)
}
