/*
 * Holds a picture-release permission decision that kotlinx.serialization decodes from JSON keys
 * named as in each @SerialName, and exposes it through the
 * CommunicationRightPictureReleaseResponse contract.
 */
package de.bravivan.communication.rights.data.model

import de.bravivan.communication.contract.rights.data.remote.model.CommunicationRightPictureReleaseResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The reason fields have no default, so under default Json settings their keys must be present,
 * though they may be null; status must be present and non-null.
 */
@Serializable
data class CommunicationRightPictureReleaseResponseImpl(
    @SerialName("allowed")
    override val allowed: Boolean,
    @SerialName("notAllowedReasonCode")
    override val notAllowedReasonCode: String?,
    @SerialName("notAllowedReasonText")
    override val notAllowedReasonText: String?,
    @SerialName("status")
    override val status: PictureReleaseRightStatusResponseImpl
) : CommunicationRightPictureReleaseResponse
