/*
 * Domain favorite right: the common right fields plus a status that defaults to ADD_FAVORITE.
 */
package de.bravivan.communication.contract.rights.domain.model

data class FavoriteRight(
    override val isAllowed: Boolean,
    override val notAllowedReasonCode: NotAllowedReasonCode = NotAllowedReasonCode.UNKNOWN,
    override val notAllowedReasonText: String? = null,
    val status: FavoriteRightStatus = FavoriteRightStatus.ADD_FAVORITE
) : CommunicationRight {
    /**
     * Only REMOVE_FAVORITE counts as already favorited, so the default ADD_FAVORITE gives false.
     */
    val isFavorite: Boolean get() = status == FavoriteRightStatus.REMOVE_FAVORITE
}
