/*
 * Carries a decoded answer on whether picture release is permitted, with an optional reason code
 * and text beside its status.
 */
package de.bravivan.matchprofile.data.model

import kotlinx.serialization.Serializable

import de.bravivan.communication.contract.rights.data.remote.model.CommunicationRightPictureReleaseResponse

/**
 * The status property uses the concrete serializable type so the generated serializer can decode
 * it for the contract's field.
 */
@Serializable
data class CommunicationRightPictureReleaseResponseImpl(
    override val allowed: Boolean,
    override val notAllowedReasonCode: String?,
    override val notAllowedReasonText: String?,
    override val status: PictureReleaseRightStatusResponseImpl
) : CommunicationRightPictureReleaseResponse
