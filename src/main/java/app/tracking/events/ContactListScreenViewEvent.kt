/*
 * Singleton screen_view event for the contact-list screen; it carries no per-user data.
 */
package app.tracking.events

import de.bravivan.contract.tracking.core.model.DwhEvent

object ContactListScreenViewEvent : DwhEvent {
    override val category = "contact_list"
    override val subcategory = "contact_list_screen"
    override val action = "screen_view"
}
