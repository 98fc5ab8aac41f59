/*
 * Parcelable arguments for a registration featured profile screen, with the same fields as the
 * product variant, including a StartProfileState.
 */
package de.bravivan.contract.matchprofile.view.model

import kotlinx.parcelize.Parcelize

/**
 * Only popDestinationAfterProfileRemoved has a default, false.
 */
@Parcelize
data class RegistrationFeaturedProfileFragmentParams(
    override val userId: String,
    override val initialAction: MatchProfileInitialAction,
    override val popDestinationAfterProfileRemoved: Boolean = false,
    val startProfileState: StartProfileState,
    override val shouldShowNested: Boolean
): ProfileFragmentParams
