/*
 * Bundles profile content with communication rights; userUnlockedByMe is a nullable Boolean, so
 * null is a third state distinct from false.
 */
package de.bravivan.messenger.matchprofile.data.model

import de.bravivan.messenger.communication.core.rights.data.model.CommunicationRightsResponse

data class ProfileResponse(
    val profile: ProfileContentResponse,
    val communicationRightsResponse: CommunicationRightsResponse,
    val userUnlockedByMe: Boolean?
)
