/*
 * Singleton click event for the mutual match notification that overrides only category,
 * subcategory and action, carrying no per-instance data.
 */
package de.bravivan.brivetro.list.domain.model.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

object MatchNotificationClickTrackingEvent : DwhEvent {
    override val category: String = "communication"
    override val subcategory: String = "mutual_match_notification"
    override val action: String = "click"
}
