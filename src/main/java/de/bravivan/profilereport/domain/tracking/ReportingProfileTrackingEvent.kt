/*
 * Builds a DwhEvent for a profile report, with fixed category, subcategory and action strings plus
 * the user id and reason as custom dimensions.
 */
package de.bravivan.profilereport.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

private const val DWH_EVENT_VALUE_CATEGORY = "partner_actions"
private const val DWH_EVENT_VALUE_SUBCATEGORY = "report_profile_layer"
private const val DWH_EVENT_VALUE_ACTION = "report_profile"

data class ReportingProfileTrackingEvent(
    val userId: String,
    val reason: String,
    override val path: String
) : DwhEvent {

    override val category: String = DWH_EVENT_VALUE_CATEGORY
    override val subcategory: String = DWH_EVENT_VALUE_SUBCATEGORY
    override val action: String = DWH_EVENT_VALUE_ACTION
    /**
     * cd1 and cd2 are set from the constructor values, so copy() with a new userId or reason
     * recomputes them too.
     */
    override val cd1: String = userId
    override val cd2: String = reason
}
