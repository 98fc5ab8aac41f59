/*
 * Chat-screen view event with fixed communication/chat_screen/screen_view labels; the caller
 * supplies path, and partnerChiffre is sent as cd1.
 */
package tracking.events

import de.bravivan.contract.tracking.core.model.DwhEvent

data class ChatScreenViewEvent(
    val partnerChiffre: String,
    override val path: String
) : DwhEvent {
    override val category = "communication"
    override val subcategory = "chat_screen"
    override val action = "screen_view"
    override val cd1 = partnerChiffre
}
