/*
 * Serializable shape of one violation category received from the remote side, with its reasons and
 * translation.
 */
package de.bravivan.profilereport.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class ViolationCategoryResponse(
    val name: String,
    val reasons: List<ReasonResponse>,
    val translation: String
)
