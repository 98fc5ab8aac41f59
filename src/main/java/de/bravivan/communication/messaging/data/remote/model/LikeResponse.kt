package de.bravivan.communication.messaging.data.remote.model

import de.bravivan.communication.rights.data.model.CommunicationRightsResponseImpl
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so kotlinx.serialization accepts a payload missing any field;
 * brabeTorStatus then becomes an empty string.
 */
@Serializable
data class LikeResponse(
    val communicationRightsResponse: CommunicationRightsResponseImpl = CommunicationRightsResponseImpl(),
    val conversationState: String? = null,
    val showPhotoLayer: Boolean = false,
    val brabeTorStatus: String = ""
)
