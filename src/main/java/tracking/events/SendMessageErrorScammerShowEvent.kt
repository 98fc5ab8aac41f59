/*
 * Screen-view event under communication/scammer_notification; path is the only value each instance
 * supplies, and no cd1 is set here.
 */
package tracking.events

import de.bravivan.contract.tracking.core.model.DwhEvent

data class SendMessageErrorScammerShowEvent(override val path: String) : DwhEvent {
    override val category = "communication"
    override val subcategory = "scammer_notification"
    override val action = "screen_view"
}
