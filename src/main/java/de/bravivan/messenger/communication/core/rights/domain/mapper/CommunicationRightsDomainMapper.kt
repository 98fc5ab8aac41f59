/*
 * Converts the network rights payload into the domain CommunicationRights model, with one private
 * helper for each response shape. map sends each of the seven entries through the helper for its
 * type. Each helper copies the allowed flag and the reason code and text, plus status or the
 * ice-breaker id where the shape has them. Entries missing from the response stay null in the
 * result, so the domain getters can supply their allowed defaults.
 */
package de.bravivan.messenger.communication.core.rights.domain.mapper

import de.bravivan.messenger.communication.core.rights.data.model.CommunicationRightIceBreakerResponse
import de.bravivan.messenger.communication.core.rights.data.model.CommunicationRightIceFavoriteResponse
import de.bravivan.messenger.communication.core.rights.data.model.CommunicationRightPictureReleaseResponse
import de.bravivan.messenger.communication.core.rights.data.model.CommunicationRightResponse
import de.bravivan.messenger.communication.core.rights.data.model.CommunicationRightsResponse
import de.bravivan.messenger.communication.core.rights.domain.model.CommonCommunicationRight
import de.bravivan.messenger.communication.core.rights.domain.model.CommunicationRights
import de.bravivan.messenger.communication.core.rights.domain.model.FavoriteRight
import de.bravivan.messenger.communication.core.rights.domain.model.IceBreakerRight
import de.bravivan.messenger.communication.core.rights.domain.model.PictureReleaseRight
import app.mapping.Mapper

class CommunicationRightsDomainMapper :
    Mapper<CommunicationRightsResponse, CommunicationRights> {

    /**
     * Smile, freetext, like and video call all use this helper, because their responses carry only
     * the allowed flag and the reason fields.
     */
    private fun mapCommon(response: CommunicationRightResponse): CommonCommunicationRight =
        CommonCommunicationRight(
            isAllowed = response.allowed,
            notAllowedReasonCode = response.notAllowedReasonCode,
            notAllowedReasonText = response.notAllowedReasonText
        )

    /**
     * A null activeIceBreakerId becomes an empty string, so the domain right never holds a null
     * id; status is copied unchanged.
     */
    private fun mapIceBreaker(response: CommunicationRightIceBreakerResponse): IceBreakerRight =
        IceBreakerRight(
            isAllowed = response.allowed,
            notAllowedReasonCode = response.notAllowedReasonCode,
            notAllowedReasonText = response.notAllowedReasonText,
            status = response.status,
            activeIceBreakerId = response.activeIceBreakerId ?: ""
        )

    /**
     * Picture release and favorite copy the same four fields but need separate helpers, because
     * their response and domain types differ.
     */
    private fun mapPictureRelease(response: CommunicationRightPictureReleaseResponse): PictureReleaseRight =
        PictureReleaseRight(
            isAllowed = response.allowed,
            notAllowedReasonCode = response.notAllowedReasonCode,
            notAllowedReasonText = response.notAllowedReasonText,
            status = response.status
        )

    private fun mapToFavorite(response: CommunicationRightIceFavoriteResponse): FavoriteRight =
        FavoriteRight(
            isAllowed = response.allowed,
            notAllowedReasonCode = response.notAllowedReasonCode,
            notAllowedReasonText = response.notAllowedReasonText,
            status = response.status
        )

    /**
     * Each helper runs only on a non-null entry through let, so it never sees null. The response's
     * iceBreaker fills the domain's icebreaker field. Example: a response with only like set
     * yields rights where the other six fields are null.
     */
    override fun map(from: CommunicationRightsResponse): CommunicationRights =
        CommunicationRights(
            smile = from.smile?.let { mapCommon(it) },
            freetext = from.freetext?.let { mapCommon(it) },
            pictureRelease = from.pictureRelease?.let { mapPictureRelease(it) },
            like = from.like?.let { mapCommon(it) },
            videoCall = from.videoCall?.let { mapCommon(it) },
            icebreaker = from.iceBreaker?.let { mapIceBreaker(it) },
            favorite = from.favorite?.let { mapToFavorite(it) }
        )
}
