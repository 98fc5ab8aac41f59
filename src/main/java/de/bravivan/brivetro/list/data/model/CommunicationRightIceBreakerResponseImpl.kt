/*
 * Serializable data class implementing the contract's ice-breaker right response.
 */
package de.bravivan.brivetro.list.data.model

import de.bravivan.communication.contract.rights.data.remote.model.CommunicationRightIceBreakerResponse
import kotlinx.serialization.Serializable

/**
 * Status narrows to the concrete Impl type, which must itself be serializable for the generated
 * serializer.
 */
@Serializable
data class CommunicationRightIceBreakerResponseImpl(
    override val allowed: Boolean,
    override val notAllowedReasonCode: String?,
    override val notAllowedReasonText: String?,
    override val status: IceBreakerRightStatusResponseImpl,
    override val activeIceBreakerId: String?
) : CommunicationRightIceBreakerResponse
