/*
 * A serializable interest entry with a required identifier, where the topic and the answer may be
 * null.
 */
package de.bravivan.matchprofile.data.model

import kotlinx.serialization.Serializable

@Serializable
data class InterestResponse(
    val identifier: String,
    val topic: String?,
    val answer: String?
)
