/*
 * Models the decoded matching result between the user and a partner; every property is nullable
 * and defaults to null, so a payload that lacks any key still decodes.
 */
package de.bravivan.soldafen.partner.data.model

import de.bravivan.communication.contract.rights.data.remote.model.CommunicationRightsResponse
import de.bravivan.soldafen.data.remote.model.PersonalityCategoryResponse
import de.bravivan.soldafen.data.remote.model.PersonalityMotivationResponse
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class MatchingResultResponse(
    val categories: List<PersonalityCategoryResponse>? = null,
    val motivations: PersonalityMotivationResponse? = null,
    @Contextual val rights: CommunicationRightsResponse? = null,
    val contactState: String? = null,
    val howWeMatch: HowWeMatchResponse? = null,
    val partner: MatchingResultPartnerResponse? = null,
    val myUser: MatchingResultUserResponse? = null
)
