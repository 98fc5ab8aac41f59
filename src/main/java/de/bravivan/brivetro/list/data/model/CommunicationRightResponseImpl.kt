/*
 * Models one decoded communication right: an allowed flag plus, when not allowed, a reason code,
 * reason text and an optional mitigation, exposed through the CommunicationRightResponse contract.
 */
package de.bravivan.brivetro.list.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import de.bravivan.communication.contract.rights.data.remote.model.CommunicationRightResponse

/**
 * Each JSON key equals its Kotlin property name.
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
