/*
 * Fixed tracking event that records a screen view of the app update dialog, with subcategory
 * feature_not_available.
 */
package de.bravivan.appupdate.dalrevex.domain.model

import de.bravivan.contract.tracking.core.model.DwhEvent

object DalreVexDialogViewEvent : DwhEvent {
    override val category: String = "app_update_dialog"
    override val action: String = "screen_view"
    override val subcategory: String = "feature_not_available"
    override val targetId: String = "unknown_mitigation_rights"
}
