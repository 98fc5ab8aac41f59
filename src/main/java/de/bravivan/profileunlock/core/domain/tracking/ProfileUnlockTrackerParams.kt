/*
 * Sealed params for the tracker. UnlockProfileParams needs every field except source, while
 * PathNameParams also lets partnerChiffre be null. The mapper emits a key only when its value is
 * non-null.
 */
package de.bravivan.profileunlock.core.domain.tracking

import de.bravivan.core.android.model.PaywallOrigin

sealed class ProfileUnlockTrackerParams {

    data class UnlockProfileParams(
        val partnerChiffre: String,
        val pathName: String,
        val unlocksLeft: String,
        val source: String?
    ) : ProfileUnlockTrackerParams()

    data class PathNameParams(
        val pathName: String,
        val source: String?,
        val paywallOrigin: PaywallOrigin,
        val partnerChiffre: String?,
    ) : ProfileUnlockTrackerParams()
}
