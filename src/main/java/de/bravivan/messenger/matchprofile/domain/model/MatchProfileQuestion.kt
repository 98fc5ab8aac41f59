/*
 * Holds one question with an integer id, a topic, and a nullable answer and approval status.
 */
package de.bravivan.messenger.matchprofile.domain.model

import de.bravivan.messenger.model.ApprovalStatus

data class MatchProfileQuestion(
    val id: Int,
    val topic: String,
    val answer: String?,
    val approvalStatus: ApprovalStatus?
)
