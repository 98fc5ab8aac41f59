/*
 * Decodes the favorite communication right into the contract type: whether it is allowed, a
 * nullable reason code and text, and a nested FavoriteRightStatusResponseImpl status.
 */
package de.bravivan.matchprofile.data.model

import de.bravivan.communication.contract.rights.data.remote.model.CommunicationRightFavoriteResponse
import kotlinx.serialization.Serializable

@Serializable
data class CommunicationRightFavoriteResponseImpl(
    override val allowed: Boolean,
    override val notAllowedReasonCode: String?,
    override val notAllowedReasonText: String?,
    override val status: FavoriteRightStatusResponseImpl
) : CommunicationRightFavoriteResponse
