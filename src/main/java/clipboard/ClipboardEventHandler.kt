/*
 * Routes clipboard events from the UI to the injected TextCopier. handleEvent picks a branch by
 * event subtype, and each branch passes one value from the event, together with its displayText,
 * to copyToClipboard.
 */
package clipboard

import clipboard2.TextCopier
import navigation2.UiEvent

class ClipboardEventHandler(private val clipboard: TextCopier) {
    private fun copyTextEvent(event: UiEvent.ClipEvent.ClipProfileIdText) {
        clipboard.copyToClipboard(
            event.profileId,
            event.displayText
        )
    }

    /**
     * Copies the event's servicePassword, not a URL.
     */
    private fun copyUrlEvent(event: UiEvent.ClipEvent.ClipServicePasswordText) {
        clipboard.copyToClipboard(
            event.servicePassword,
            event.displayText
        )
    }

    fun handleEvent(event: UiEvent.ClipEvent) {
        when (event) {
            is UiEvent.ClipEvent.ClipProfileIdText -> copyTextEvent(event)
            is UiEvent.ClipEvent.ClipServicePasswordText -> copyUrlEvent(event)
        }
    }
}
