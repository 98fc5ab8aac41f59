/*
 * Holds one short-fact answer in which every field, including number and approval status, may be
 * null.
 */
package de.bravivan.messenger.matchprofile.domain.model

import de.bravivan.messenger.model.ApprovalStatus

data class MatchProfileShortFactAnswer(
    val number: Int?,
    val answerKey: String?,
    val answer: String?,
    val approvalStatus: ApprovalStatus?
)
