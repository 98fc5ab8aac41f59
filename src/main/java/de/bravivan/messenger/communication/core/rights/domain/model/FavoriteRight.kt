package de.bravivan.messenger.communication.core.rights.domain.model

/**
 * The status names the action currently offered, so the default describes a profile that is not
 * yet a favorite.
 */
private const val STATUS_ADD_FAVORITE = "ADD_FAVORITE"
private const val STATUS_REMOVE_FAVORITE = "REMOVE_FAVORITE"

data class FavoriteRight(
    override val isAllowed: Boolean,
    override val notAllowedReasonCode: String? = null,
    override val notAllowedReasonText: String? = null,
    val status: String = STATUS_ADD_FAVORITE
) : CommunicationRight {
    // The offered action is removal only when the profile is already a favorite.
    val isFavorite: Boolean
        get() = status == STATUS_REMOVE_FAVORITE
}
