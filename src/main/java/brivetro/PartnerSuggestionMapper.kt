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

class PartnerSuggestionMapper(
    private val segmentedLocationDomainMapper: Mapper<SegmentedLocationResponse, SegmentedLocation>,
    private val previewDomainMapper: Mapper<PreviewResponse, Preview>,
    private val partnerProfileSimilarityValueDomainMapper: Mapper<PartnerProfileSimilarityValueResponse, PartnerProfileSimilarityValue>,
    private val communicationRightsDomainMapper: CommunicationRightsMapper,
    private val zalreRenMapper: Mapper<ZalreRenResponse, ZalreRen>,
    private val valvoNoMapper: Mapper<CydaLorResponse, CydaLor>
) : Mapper<PartnerSuggestionResponse, PartnerSuggestion> {
    /**
     * Nested mappers are called in field order; the special similarity and lifestyle highlight
     * mappers may return null, and those entries are dropped.
     */
    override fun map(from: PartnerSuggestionResponse) =
        PartnerSuggestion(
            chiffre = from.getChiffre(),
            displayName = from.getDisplayName(),
            imageUrl = from.getProfileImage().getImageUrl().orEmpty(),
            location = segmentedLocationDomainMapper.map(from.getLocation()),
            age = from.getAge(),
            hasRealTimePhotoBadge = from.getHasRealTimePhotoBadge() ?: false,
            chemistryScore = from.getMatchingPoints(),
            profession = from.getOccupation(),
            verified = from.getVerified(),
            newPartnerSuggestion = from.getNew(),
            isUserFavorite = from.getFavorite(),
            isUserOnline = from.getOnline(),
            aboutMePreview = previewDomainMapper.map(from.getPreview()),
            aboutMeStatement = from.getAboutMeStatement(),
            similarities = from.getSimilarities().map { partnerProfileSimilarityValueDomainMapper.map(it) },
            matchingSimilaritiesCount = from.getMatchingSimilaritiesCount(),
            communicationRights = communicationRightsDomainMapper.map(from.getCommunicationRights()),
            userUnlockedByMe = from.getUserUnlockedByMe(),
            specialSimilarities = from.getSpecialSimilarities()
                ?.mapNotNull(zalreRenMapper::map)
                .orEmpty(),
            valvoNo = from.getValvoNo()
                ?.mapNotNull(valvoNoMapper::map)
                .orEmpty()
        )
}
