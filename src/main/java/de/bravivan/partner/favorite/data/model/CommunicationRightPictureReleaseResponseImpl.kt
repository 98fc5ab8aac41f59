/*
 * Holds a decoded picture-release rights answer as a data class that fulfils the contract
 * interface for its callers.
 */
package de.bravivan.partner.favorite.data.model

import de.bravivan.communication.contract.rights.data.remote.model.CommunicationRightPictureReleaseResponse
import kotlinx.serialization.Serializable

/**
 * Both reason fields accept null, while status must decode into its own nested response type.
 */
@Serializable
data class CommunicationRightPictureReleaseResponseImpl(
    override val allowed: Boolean,
    override val notAllowedReasonCode: String?,
    override val notAllowedReasonText: String?,
    override val status: PictureReleaseRightStatusResponseImpl
) : CommunicationRightPictureReleaseResponse
