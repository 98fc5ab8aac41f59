/*
 * Holds one short-fact answer; every field, including number and approval status, may be null.
 */
package de.bravivan.messenger.matchprofile.data.model

import de.bravivan.messenger.model.ApprovalStatus

data class ShortFactAnswerResponse(
    val number: Int?,
    val answerKey: String?,
    val answer: String?,
    val approvalStatus: ApprovalStatus?
)
