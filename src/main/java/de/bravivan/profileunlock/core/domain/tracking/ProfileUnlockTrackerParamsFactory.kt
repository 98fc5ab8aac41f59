/*
 * Builds tracker params. createUnlockProfileParams passes its arguments straight through, while
 * createPathNameParams copies fields out of a ProfileUnlockTrackingParams.
 */
package de.bravivan.profileunlock.core.domain.tracking

import de.bravivan.contract.profileunlock.model.ProfileUnlockTrackingParams

class ProfileUnlockTrackerParamsFactory {

    fun createUnlockProfileParams(
        partnerChiffre: String,
        pathName: String,
        unlocksLeft: String,
        source: String?
    ) =
        ProfileUnlockTrackerParams.UnlockProfileParams(
            partnerChiffre = partnerChiffre,
            pathName = pathName,
            unlocksLeft = unlocksLeft,
            source = source
        )

    /**
     * The contract's path field becomes pathName. A null source or partnerChiffre is carried over
     * as is, and the mapper later leaves out cd3 or cd1.
     */
    fun createPathNameParams(trackingParams: ProfileUnlockTrackingParams) =
        ProfileUnlockTrackerParams.PathNameParams(
            pathName = trackingParams.path,
            source = trackingParams.source,
            paywallOrigin = trackingParams.paywallOrigin,
            partnerChiffre = trackingParams.partnerChiffre
        )
}
