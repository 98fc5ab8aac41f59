/*
 * Defines the shared contract for profile arguments: each one is Parcelable and exposes a userId.
 */
package de.bravivan.contract.matchprofile.domain.model

import android.os.Parcelable

const val MATCH_PROFILE_FRAGMENT_PARAMS_KEY = "fragmentParams"

interface ProfileParams : Parcelable {
    val userId: String
}
