/*
 * Holds a general communication-right decision decoded from JSON by kotlinx.serialization and
 * exposes it through the CommunicationRightResponse contract.
 */
package de.bravivan.communication.rights.data.model

import de.bravivan.communication.contract.rights.data.remote.model.CommunicationRightResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so under default Json settings every key must be present; the reason
 * fields and mitigation may be null.
 */
@Serializable
data class CommunicationRightResponseImpl(
    @SerialName("allowed")
    override val allowed: Boolean,
    @SerialName("notAllowedReasonCode")
    override val notAllowedReasonCode: String?,
    @SerialName("notAllowedReasonText")
    override val notAllowedReasonText: String?,
    @SerialName("mitigation")
    override val mitigation: MitigationResponseImpl?
) : CommunicationRightResponse
