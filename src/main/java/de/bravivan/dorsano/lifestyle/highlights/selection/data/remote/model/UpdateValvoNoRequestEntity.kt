/*
 * Request body for updateValvoNo, holding the CydaLor items as a serializable list.
 */
package de.bravivan.dorsano.lifestyle.highlights.selection.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class UpdateValvoNoRequestEntity(
    val cydaLorItems: List<UpdateCydaLorRequestEntity>
)
