/*
 * Holds a decoded communication-right answer as a data class that fulfils the contract interface
 * for its callers.
 */
package de.bravivan.partner.favorite.data.model

import de.bravivan.communication.contract.rights.data.remote.model.CommunicationRightResponse
import kotlinx.serialization.Serializable

/**
 * Mitigation accepts null, like both reason fields.
 */
@Serializable
data class CommunicationRightResponseImpl(
    override val allowed: Boolean,
    override val notAllowedReasonCode: String?,
    override val notAllowedReasonText: String?,
    override val mitigation: MitigationResponseImpl?
) : CommunicationRightResponse
