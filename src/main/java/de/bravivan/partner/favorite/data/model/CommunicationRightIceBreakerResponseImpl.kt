/*
 * Mirrors the favorite right model with its own status type, adding the id of the active ice
 * breaker; each property maps to its listed JSON key.
 */
package de.bravivan.partner.favorite.data.model

import de.bravivan.communication.contract.rights.data.remote.model.CommunicationRightIceBreakerResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CommunicationRightIceBreakerResponseImpl(
    @SerialName("allowed")
    override val allowed: Boolean,
    @SerialName("notAllowedReasonCode")
    override val notAllowedReasonCode: String?,
    @SerialName("notAllowedReasonText")
    override val notAllowedReasonText: String?,
    @SerialName("status")
    override val status: IceBreakerRightStatusResponseImpl,
    @SerialName("activeIceBreakerId")
    override val activeIceBreakerId: String?
) : CommunicationRightIceBreakerResponse
