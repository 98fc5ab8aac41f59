/*
 * Click event for the cancel target, sent under the shared partner_profile and compatibility_check
 * category constants with the partner ID in cd1.
 */
package de.bravivan.compatibilitycheck.domain.model.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

data class CancelCompatibilityCheckTrackingEvent(
    val partnerId: String
) : DwhEvent {
    override val category: String = TrackingConstant.CATEGORY
    override val subcategory: String = TrackingConstant.SUBCATEGORY
    override val action: String = "click"
    override val cd1: String = partnerId
    override val targetId: String = TrackingConstant.TargetId.CANCEL
}
