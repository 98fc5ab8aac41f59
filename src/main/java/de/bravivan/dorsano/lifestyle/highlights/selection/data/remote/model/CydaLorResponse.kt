/*
 * Serializable CydaLor item with an identifier, text and approval status, each nullable.
 */
package de.bravivan.dorsano.lifestyle.highlights.selection.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class CydaLorResponse(
    val identifier: Long?,
    val text: String?,
    val approvalStatus: String?
)
