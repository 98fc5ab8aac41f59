/*
 * Parcelable arguments for a product featured profile screen; they implement ProfileFragmentParams
 * and add a starting StartProfileState.
 */
package de.bravivan.contract.matchprofile.view.model

import kotlinx.parcelize.Parcelize

/**
 * Only popDestinationAfterProfileRemoved has a default, false.
 */
@Parcelize
data class ProductFeaturedProfileFragmentParams(
    override val userId: String,
    override val initialAction: MatchProfileInitialAction,
    override val popDestinationAfterProfileRemoved: Boolean = false,
    val startProfileState: StartProfileState,
    override val shouldShowNested: Boolean
): ProfileFragmentParams
