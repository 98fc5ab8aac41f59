/*
 * Serializable response model for the ice breaker communication right, decoded with
 * kotlinx.serialization and usable through its contract interface.
 */
package de.bravivan.communication.rights.data.model

import de.bravivan.communication.contract.rights.data.remote.model.CommunicationRightIceBreakerResponse
import kotlinx.serialization.Serializable

@Serializable
data class CommunicationRightIceBreakerResponseImpl(
    override val allowed: Boolean,
    override val notAllowedReasonCode: String?,
    override val notAllowedReasonText: String?,
    override val status: IceBreakerRightStatusResponseImpl,
    override val activeIceBreakerId: String?
) : CommunicationRightIceBreakerResponse
