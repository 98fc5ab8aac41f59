/*
 * Holds one communication right decoded from JSON: whether the action is allowed, plus an optional
 * reason code, reason text and mitigation for when it is not. It implements the shared
 * CommunicationRightResponse contract.
 */
package de.bravivan.matchprofile.data.model

import de.bravivan.communication.contract.rights.data.remote.model.CommunicationRightResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * None of the nullable fields has a default, so with the default Json settings each key must be
 * present, even if its value is null.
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
    override val mitigation: MitigationResponseImpl?): CommunicationRightResponse
