/*
 * Builds the analytics event for reaching the end of a partner profile's question slider, sharing
 * category, subcategory and action with the page-change event but targeting "end_of_slider".
 */
package de.bravivan.matchprofile.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.core.domain.model.UserId

data class MatchProfileQuestionPageAtTheEndEvent(
    private val totalNumberOfProfileQuestions: Int,
    private val targetChiffre: UserId,
    private val trackingPath: TrackingPath,
) : DwhEvent {
    override val category: String = "partner_profile"
    override val subcategory: String = "profile_questions"
    override val action: String = "view"
    override val cd1: String = targetChiffre.value
    /**
     * Carries no cd2 position; a total of 8 questions yields "8_items".
     */
    override val cd3: String = "${totalNumberOfProfileQuestions}_items"
    override val targetId: String = "end_of_slider"
    override val path: String = trackingPath.value
}
