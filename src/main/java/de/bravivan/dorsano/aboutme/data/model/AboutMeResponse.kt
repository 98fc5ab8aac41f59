/*
 * Serializable model of one answered topic with its approval status; every property is declared
 * nullable.
 */
package de.bravivan.dorsano.aboutme.data.model

import de.bravivan.core.models.ApprovalStatus
import kotlinx.serialization.Serializable

@Serializable
data class AboutMeResponse(
    val id: Int?,
    val answer: String?,
    val topic: String?,
    val approvalStatus: ApprovalStatus?
)
