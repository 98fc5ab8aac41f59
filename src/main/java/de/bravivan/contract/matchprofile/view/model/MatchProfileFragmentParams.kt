/*
 * Parcelable match profile data implementing ProfileFragmentParams; four properties override its
 * members and the rest belong to this type only.
 */
package de.bravivan.contract.matchprofile.view.model

import de.bravivan.contract.tracking.core.model.TrackingPath
import kotlinx.parcelize.Parcelize

/**
 * hasPicture defaults to pictureUrl.isNotEmpty(), so an empty url gives false and "a.jpg" gives
 * true, unless a caller passes it explicitly; transitionName defaults to null and both flags to
 * false.
 */
@Parcelize
data class MatchProfileFragmentParams(
    override val userId: String,
    val displayName: String,
    val age: String,
    val occupation: String?,
    val verified: Boolean,
    val matchingPoints: String,
    val pictureUrl: String,
    val gradientId: Int?,
    val unlockedByMe: Boolean,
    override val initialAction: MatchProfileInitialAction,
    val trackingPath: TrackingPath,
    val hasPicture: Boolean = pictureUrl.isNotEmpty(),
    val transitionName: String? = null,
    override val popDestinationAfterProfileRemoved: Boolean = false,
    override val shouldShowNested: Boolean = false
) : ProfileFragmentParams
