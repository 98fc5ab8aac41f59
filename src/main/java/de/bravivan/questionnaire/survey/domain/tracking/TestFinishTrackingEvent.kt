/*
 * One conversion event that satisfies the DWH, Adjust and Firebase event contracts at once, so a
 * single instance can be handed to any of them; only the Adjust tracking id varies per instance.
 */
package de.bravivan.questionnaire.survey.domain.tracking

import de.bravivan.contract.tracking.core.model.AdjustEvent
import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.contract.tracking.core.model.FirebaseEvent

internal data class TestFinishTrackingEvent(
    override val adjustTrackingId: String
) : DwhEvent, AdjustEvent, FirebaseEvent {
    override val category = "conversion"
    override val subcategory = "testfinish"
    override val action = "success"
    override val path = "person_data_screen"
    override val firebaseEventName = "testfinish"
}
