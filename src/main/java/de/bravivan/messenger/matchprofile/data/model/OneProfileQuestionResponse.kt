/*
 * Carries one profile question's topic, plus an answer and approval status that may both be null.
 */
package de.bravivan.messenger.matchprofile.data.model

import de.bravivan.messenger.model.ApprovalStatus

data class OneProfileQuestionResponse(
    val id: Int,
    val topic: String,
    val answer: String?,
    val approvalStatus: ApprovalStatus?
)
