/*
 * Serializable data class implementing the contract's picture-release right response, with no
 * active-id field.
 */
package de.bravivan.brivetro.list.data.model

import de.bravivan.communication.contract.rights.data.remote.model.CommunicationRightPictureReleaseResponse
import kotlinx.serialization.Serializable

/**
 * Each constructor property becomes a serialized field; status needs its own serializer.
 */
@Serializable
data class CommunicationRightPictureReleaseResponseImpl(
    override val allowed: Boolean,
    override val notAllowedReasonCode: String?,
    override val notAllowedReasonText: String?,
    override val status: PictureReleaseRightStatusResponseImpl
) : CommunicationRightPictureReleaseResponse
