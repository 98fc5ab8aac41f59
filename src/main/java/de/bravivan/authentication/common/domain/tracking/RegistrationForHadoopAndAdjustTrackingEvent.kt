/*
 * Registration success event that is both a DWH event and an Adjust event; callers supply the
 * Adjust tracking id and extra parameters, while category, subcategory, action, target id and path
 * are fixed values.
 */
package de.bravivan.authentication.common.domain.tracking

import de.bravivan.contract.tracking.core.model.AdjustEvent
import de.bravivan.contract.tracking.core.model.DwhEvent

data class RegistrationForHadoopAndAdjustTrackingEvent(
    override val adjustTrackingId: String,
    override val additionalParameters: Map<String, String>
) : DwhEvent, AdjustEvent {
    override val category: String = "conversion"
    override val subcategory: String = "registration"
    override val action: String = "success"
    override val targetId: String = ""
    override val path: String = "registration_screen"
}
