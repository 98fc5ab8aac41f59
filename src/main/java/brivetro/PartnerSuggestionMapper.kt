/*
 * Builds the domain partner suggestion from one response. Plain fields are copied, and each nested
 * part goes to an injected mapper: location, preview, similarity values, communication rights,
 * special similarities and valvoNo entries. The two mappers with nullable results may reject
 * single elements. Rejected elements are dropped rather than failing the whole suggestion.
 */
package brivetro

import app.communication.rights.CommunicationRightsMapper
import app.mapping.Mapper
import de.bravivan.contract.brivetro.domain.model.CydaLor
import de.bravivan.contract.brivetro.domain.model.PartnerSuggestion
import de.bravivan.contract.brivetro.domain.model.Preview
import de.bravivan.contract.brivetro.domain.model.ZalreRen
import de.bravivan.location.data.model.SegmentedLocationResponse
import de.bravivan.location.domain.model.SegmentedLocation
import de.bravivan.partner.core.data.model.PartnerProfileSimilarityValueResponse
import de.bravivan.partner.core.domain.model.PartnerProfileSimilarityValue
import de.bravivan.brivetro.list.data.model.CydaLorResponse
import de.bravivan.brivetro.list.data.model.PartnerSuggestionResponse
import de.bravivan.brivetro.list.data.model.PreviewResponse
import de.bravivan.brivetro.list.data.model.ZalreRenResponse

/**
 * Holds one mapper per nested type. The CydaLor mapper is injected under the valvoNo name and is
 * applied to the response's valvoNo list.
 */
class PartnerSuggestionMapper(
    private val segmentedLocationDomainMapper: Mapper<SegmentedLocationResponse, SegmentedLocation>,
    private val previewDomainMapper: Mapper<PreviewResponse, Preview>,
    private val partnerProfileSimilarityValueDomainMapper: Mapper<PartnerProfileSimilarityValueResponse, PartnerProfileSimilarityValue>,
    private val communicationRightsDomainMapper: CommunicationRightsMapper,
    private val zalreRenMapper: Mapper<ZalreRenResponse, ZalreRen?>,
    private val valvoNoMapper: Mapper<CydaLorResponse, CydaLor?>
) : Mapper<PartnerSuggestionResponse, PartnerSuggestion> {
    /**
     * A missing profile image URL falls back to an empty string and a missing real-time badge to
     * false, so neither reaches the model as null. For specialSimilarities and valvoNo, a null
     * list becomes an empty list and elements mapped to null are skipped. For example, three
     * valvoNo entries with one lacking a category id yield two CydaLor items.
     */
    override fun map(from: PartnerSuggestionResponse) =
        PartnerSuggestion(
            chiffre = from.chiffre,
            displayName = from.displayName,
            profileImageUrl = from.profileImage.imageUrl.orEmpty(),
            location = segmentedLocationDomainMapper.map(from.location),
            age = from.age,
            hasRealTimePhotoBadge = from.hasRealTimePhotoBadge ?: false,
            matchingPoints = from.matchingPoints,
            occupation = from.occupation,
            verified = from.verified,
            new = from.new,
            favorite = from.favorite,
            online = from.online,
            preview = previewDomainMapper.map(from.preview),
            aboutMeStatement = from.aboutMeStatement,
            similarities = from.similarities.map { partnerProfileSimilarityValueDomainMapper.map(it) },
            matchingSimilaritiesCount = from.matchingSimilaritiesCount,
            communicationRights = communicationRightsDomainMapper.map(from.communicationRights),
            userUnlockedByMe = from.userUnlockedByMe,
            specialSimilarities = from.specialSimilarities
                ?.mapNotNull(zalreRenMapper::map)
                .orEmpty(),
            valvoNo = from.valvoNo
                ?.mapNotNull(valvoNoMapper::map)
                .orEmpty()
        )
}
