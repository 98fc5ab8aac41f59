/*
 * Holds one partner suggestion as decoded from JSON by Moshi, combining the profile preview,
 * location, matching data and communication rights in one immutable value.
 */
package de.bravivan.brivetro.data.model

import com.squareup.moshi.JsonClass
import de.bravivan.location.data.model.SegmentedLocationResponse
import de.bravivan.partner.core.data.model.PartnerProfileSimilarityValueResponse

/**
 * The generated adapter throws when any non-nullable property is missing or null, so only
 * displayName, occupation and specialSimilarities may be absent from the payload.
 */
@JsonClass(generateAdapter = true)
data class PartnerSuggestionResponse(
    val chiffre: String,
    val displayName: String?,
    val profileImage: ProfileImageResponse,
    val location: SegmentedLocationResponse,
    val age: Int,
    val matchingPoints: String,
    val occupation: String?,
    val verified: Boolean,
    val new: Boolean,
    val favorite: Boolean,
    val online: Boolean,
    val preview: PreviewResponse,
    val similarities: List<PartnerProfileSimilarityValueResponse>,
    val matchingSimilaritiesCount: Int,
    val communicationRights: CommunicationRightsResponseImpl,
    val userUnlockedByMe: Boolean,
    val specialSimilarities: List<ZalreRenResponse>?,
)
