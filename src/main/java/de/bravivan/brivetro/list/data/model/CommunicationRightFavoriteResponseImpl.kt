/*
 * Serializable data class supplying the CommunicationRightFavoriteResponse values: whether the
 * favorite right is allowed, an optional reason code and text, and a status decoded through
 * FavoriteRightStatusResponseImpl.
 */
package de.bravivan.brivetro.list.data.model

import de.bravivan.communication.contract.rights.data.remote.model.CommunicationRightFavoriteResponse

import kotlinx.serialization.Serializable

@Serializable
data class CommunicationRightFavoriteResponseImpl(
    override val allowed: Boolean,
    override val notAllowedReasonCode: String?,
    override val notAllowedReasonText: String?,
    override val status: FavoriteRightStatusResponseImpl
) : CommunicationRightFavoriteResponse
