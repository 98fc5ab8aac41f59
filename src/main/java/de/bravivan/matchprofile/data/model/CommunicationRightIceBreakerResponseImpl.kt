/*
 * Carries a decoded answer on whether the ice breaker right is granted, exposed to communication
 * code through the contract interface.
 */
package de.bravivan.matchprofile.data.model

import kotlinx.serialization.Serializable

import de.bravivan.communication.contract.rights.data.remote.model.CommunicationRightIceBreakerResponse

/**
 * The status property uses the concrete serializable type so the generated serializer can decode
 * it, while the reason fields and activeIceBreakerId accept null.
 */
@Serializable
data class CommunicationRightIceBreakerResponseImpl(
    override val allowed: Boolean,
    override val notAllowedReasonCode: String?,
    override val notAllowedReasonText: String?,
    override val status: IceBreakerRightStatusResponseImpl,
    override val activeIceBreakerId: String?
) : CommunicationRightIceBreakerResponse
