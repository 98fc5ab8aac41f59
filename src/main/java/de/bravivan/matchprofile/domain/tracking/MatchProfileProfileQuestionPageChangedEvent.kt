/*
 * Builds the analytics event for a page change in a partner profile's question slider, sending the
 * viewed user's value as cd1 and the given path.
 */
package de.bravivan.matchprofile.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.core.domain.model.UserId

data class MatchProfileProfileQuestionPageChangedEvent(
    private val position: Int,
    private val numberOfQuestions: Int,
    private val targetChiffre: UserId,
    private val trackingPath: TrackingPath,
) : DwhEvent {
    override val category: String = "partner_profile"
    override val subcategory: String = "profile_questions"
    override val action: String = "view"
    override val cd1: String = targetChiffre.value
    override val cd2: String = position.toString()
    /**
     * Five questions give "5_items"; cd2 holds the position as a bare number.
     */
    override val cd3: String = String.format("%d_items", numberOfQuestions)
    override val targetId: String = "slider"
    override val path: String = trackingPath.value
}
