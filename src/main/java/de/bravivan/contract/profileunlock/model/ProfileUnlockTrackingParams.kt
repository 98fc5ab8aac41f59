/*
 * Parcelable tracking values for a profile unlock, with @Parcelize generating the parcel code;
 * path and paywallOrigin are required, while source and partnerChiffre default to null and may be
 * omitted.
 */
package de.bravivan.contract.profileunlock.model

import android.os.Parcelable
import de.bravivan.core.android.model.PaywallOrigin
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProfileUnlockTrackingParams(
    val path: String,
    val source: String? = null,
    val paywallOrigin: PaywallOrigin,
    val partnerChiffre: String? = null,
) : Parcelable
