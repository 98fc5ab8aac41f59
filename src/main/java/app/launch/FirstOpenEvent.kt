/*
 * Singleton conversion event for the first app open on the splash screen; it is marked not
 * queueable.
 */
package app.launch

import de.bravivan.contract.tracking.core.model.DwhEvent

object FirstOpenEvent : DwhEvent {
    override val queueable = false
    override val category = "conversion"
    override val subcategory = "firstopen"
    override val action = "success"
    override val path = "splash_screen"
    override val targetId = ""
}
