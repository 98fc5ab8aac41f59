/*
 * Shared fields of parcelable profile fragment arguments; because the interface is sealed, only
 * classes from this package and module can implement it.
 */
package de.bravivan.contract.matchprofile.view.model

import android.os.Parcelable

const val MATCH_PROFILE_FRAGMENT_PARAMS_KEY = "fragmentParams"

sealed interface ProfileFragmentParams : Parcelable {
    val userId: String
    val initialAction: MatchProfileInitialAction
    val popDestinationAfterProfileRemoved: Boolean
    val shouldShowNested: Boolean
}
