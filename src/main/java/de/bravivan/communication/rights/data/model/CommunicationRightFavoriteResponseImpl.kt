/*
 * Serializable response model for the favorite communication right, decoded with
 * kotlinx.serialization and usable through its contract interface.
 */
package de.bravivan.communication.rights.data.model

import de.bravivan.communication.contract.rights.data.remote.model.CommunicationRightFavoriteResponse
import kotlinx.serialization.Serializable

@Serializable
data class CommunicationRightFavoriteResponseImpl(
    override val allowed: Boolean,
    override val notAllowedReasonCode: String?,
    override val notAllowedReasonText: String?,
    override val status: FavoriteRightStatusResponseImpl
) : CommunicationRightFavoriteResponse
