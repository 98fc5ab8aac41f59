/*
 * One CydaLor item to send, with a required id and text.
 */
package de.bravivan.dorsano.lifestyle.highlights.selection.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class UpdateCydaLorRequestEntity(
    val cydaLorId: Long,
    val text: String
)
