/*
 * Serializable model of one profile question: its id, topic, optional answer and optional approval
 * status.
 */
package de.bravivan.matchprofile.data.model

import kotlinx.serialization.Serializable

@Serializable
data class OneProfileQuestionResponse(
    val id: Int,
    val topic: String,
    val answer: String?,
    val approvalStatus: ApprovalStatusResponse? = null,
)
