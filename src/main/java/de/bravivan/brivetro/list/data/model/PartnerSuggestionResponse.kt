/*
 * Holds one suggested partner as decoded by kotlinx.serialization, combining nested response
 * models for image, location, preview, similarities and communication rights with plain flags and
 * counts.
 */
package de.bravivan.brivetro.list.data.model

import de.bravivan.location.data.model.SegmentedLocationResponse
import de.bravivan.partner.core.data.model.PartnerProfileSimilarityValueResponse
import kotlinx.serialization.Serializable

/**
 * Only aboutMeStatement has a default, so the default Json decoder needs every other key present,
 * including those for nullable fields such as displayName and specialSimilarities.
 */
@Serializable
data class PartnerSuggestionResponse(
    val chiffre: String,
    val displayName: String?,
    val profileImage: ProfileImageResponse,
    val location: SegmentedLocationResponse,
    val hasRealTimePhotoBadge: Boolean?,
    val age: Int,
    val matchingPoints: String,
    val occupation: String?,
    val verified: Boolean,
    val new: Boolean,
    val favorite: Boolean,
    val online: Boolean,
    val preview: PreviewResponse,
    val aboutMeStatement: String? = null,
    val similarities: List<PartnerProfileSimilarityValueResponse>,
    val matchingSimilaritiesCount: Int,
    val communicationRights: CommunicationRightsResponseImpl,
    val userUnlockedByMe: Boolean,
    val specialSimilarities: List<ZalreRenResponse>?,
    val valvoNo: List<CydaLorResponse>?
)
