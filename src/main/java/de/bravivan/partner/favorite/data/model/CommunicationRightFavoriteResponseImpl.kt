/*
 * Decodes a favorite communication-right answer with kotlinx.serialization, binding each property
 * to the JSON key named in its @SerialName and exposing it through the contract interface.
 */
package de.bravivan.partner.favorite.data.model

import de.bravivan.communication.contract.rights.data.remote.model.CommunicationRightFavoriteResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * None of the properties has a default, so under default Json settings a missing key fails
 * decoding, while an explicit null is accepted for the reason fields.
 */
@Serializable
data class CommunicationRightFavoriteResponseImpl(
    @SerialName("allowed")
    override val allowed: Boolean,
    @SerialName("notAllowedReasonCode")
    override val notAllowedReasonCode: String?,
    @SerialName("notAllowedReasonText")
    override val notAllowedReasonText: String?,
    @SerialName("status")
    override val status: FavoriteRightStatusResponseImpl
) : CommunicationRightFavoriteResponse
