/*
 * Converts a remote communication-rights response into the domain CommunicationRights model. map
 * looks at each optional right in the response and converts it only when it is present. It uses
 * one of four private extension functions, so a missing right stays null. Smile, freetext and like
 * share the common shape. Ice breaker, picture release and favorite each add a status that goes
 * through its own injected status mapper. All rights share the reason-code mapper, and only the
 * common shape gets a free-text mitigation.
 */
package app.communication.rights2

import app.communication.rights.CommunicationRightsMapper
import app.communication.rights.FreeTextMitigationMapper
import app.mapping.Mapper
import de.bravivan.communication.contract.rights.data.remote.model.CommunicationRightFavoriteResponse
import de.bravivan.communication.contract.rights.data.remote.model.CommunicationRightIceBreakerResponse
import de.bravivan.communication.contract.rights.data.remote.model.CommunicationRightPictureReleaseResponse
import de.bravivan.communication.contract.rights.data.remote.model.CommunicationRightResponse
import de.bravivan.communication.contract.rights.data.remote.model.CommunicationRightsResponse
import de.bravivan.communication.contract.rights.data.remote.model.FavoriteRightStatusResponse
import de.bravivan.communication.contract.rights.data.remote.model.IceBreakerRightStatusResponse
import de.bravivan.communication.contract.rights.data.remote.model.PictureReleaseRightStatusResponse
import de.bravivan.communication.contract.rights.domain.mapper.NotAllowedReasonCodeDomainMapper
import de.bravivan.communication.contract.rights.domain.model.CommonCommunicationRight
import de.bravivan.communication.contract.rights.domain.model.CommunicationRights
import de.bravivan.communication.contract.rights.domain.model.FavoriteRight
import de.bravivan.communication.contract.rights.domain.model.FavoriteRightStatus
import de.bravivan.communication.contract.rights.domain.model.IceBreakerRight
import de.bravivan.communication.contract.rights.domain.model.IceBreakerRightStatus
import de.bravivan.communication.contract.rights.domain.model.PictureReleaseRight
import de.bravivan.communication.contract.rights.domain.model.PictureReleaseRightStatus

/**
 * The five injected mappers are the only state. Mapping a response changes none of them, so one
 * instance can map any number of responses.
 */
class CommunicationRightsDomainMapper(
    private val freeTextMitigationDomainMapper: FreeTextMitigationMapper,
    private val notAllowedReasonCodeDomainMapper: NotAllowedReasonCodeDomainMapper,
    private val favoriteRightStatusDomainMapper: Mapper<FavoriteRightStatusResponse, FavoriteRightStatus>,
    private val iceBreakerRightStatusDomainMapper: Mapper<IceBreakerRightStatusResponse, IceBreakerRightStatus>,
    private val pictureReleaseRightStatusDomainMapper: Mapper<PictureReleaseRightStatusResponse, PictureReleaseRightStatus>,
) : CommunicationRightsMapper {

    /**
     * Each right is converted with a safe call, so an absent right gives null rather than a
     * default right. Note that the response field iceBreaker feeds the domain field icebreaker.
     */
    override fun map(from: CommunicationRightsResponse): CommunicationRights {
        return CommunicationRights(
            smile = from.smile?.toCommonRight(),
            freetext = from.freetext?.toCommonRight(),
            pictureRelease = from.pictureRelease?.toPictureReleaseRight(),
            like = from.like?.toCommonRight(),
            icebreaker = from.iceBreaker?.toIceBreakerRight(),
            favorite = from.favorite?.toFavoriteRight(),
        )
    }

    /**
     * Inside these extension functions, this refers to the response. The labelled
     * this@CommunicationRightsDomainMapper is needed to reach the mapper's own fields. When
     * mitigation is absent, mitigation?.action passes null to the free-text mapper, so that mapper
     * has to accept null. With FreeTextMitigationDomainMapper, null gives NONE.
     */
    private fun CommunicationRightResponse.toCommonRight(): CommonCommunicationRight =
        CommonCommunicationRight(
            isAllowed = this.allowed,
            freeTextMitigation = this@CommunicationRightsDomainMapper.freeTextMitigationDomainMapper.map(this.mitigation?.action),
            notAllowedReasonCode = this@CommunicationRightsDomainMapper.notAllowedReasonCodeDomainMapper.map(this.notAllowedReasonCode),
            notAllowedReasonText = this.notAllowedReasonText,
        )

    /**
     * Unlike the other rights, a null activeIceBreakerId is turned into an empty string by
     * orEmpty, so the domain model always receives a non-null id. Ice-breaker rights carry no
     * free-text mitigation.
     */
    private fun CommunicationRightIceBreakerResponse.toIceBreakerRight(): IceBreakerRight =
        IceBreakerRight(
            isAllowed = this.allowed,
            notAllowedReasonCode = this@CommunicationRightsDomainMapper.notAllowedReasonCodeDomainMapper.map(this.notAllowedReasonCode),
            notAllowedReasonText = this.notAllowedReasonText,
            status = this@CommunicationRightsDomainMapper.iceBreakerRightStatusDomainMapper.map(this.status),
            activeIceBreakerId = this.activeIceBreakerId.orEmpty()
        )

    /**
     * Has the same allowed and reason fields as the common right, but no mitigation; a release
     * status takes its place.
     */
    private fun CommunicationRightPictureReleaseResponse.toPictureReleaseRight(): PictureReleaseRight =
        PictureReleaseRight(
            isAllowed = this.allowed,
            notAllowedReasonCode = this@CommunicationRightsDomainMapper.notAllowedReasonCodeDomainMapper.map(this.notAllowedReasonCode),
            notAllowedReasonText = this.notAllowedReasonText,
            status = this@CommunicationRightsDomainMapper.pictureReleaseRightStatusDomainMapper.map(this.status),
        )

    /**
     * Built like the picture-release right, except that the status goes through the favorite
     * status mapper.
     */
    private fun CommunicationRightFavoriteResponse.toFavoriteRight(): FavoriteRight =
        FavoriteRight(
            isAllowed = this.allowed,
            notAllowedReasonCode = this@CommunicationRightsDomainMapper.notAllowedReasonCodeDomainMapper.map(this.notAllowedReasonCode),
            notAllowedReasonText = this.notAllowedReasonText,
            status = this@CommunicationRightsDomainMapper.favoriteRightStatusDomainMapper.map(this.status),
        )
}
