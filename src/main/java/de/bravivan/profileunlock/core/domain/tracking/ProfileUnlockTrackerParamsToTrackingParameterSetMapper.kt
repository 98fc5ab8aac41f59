/*
 * Turns tracker params into the TrackingParameter set sent with an event. It picks keys per
 * subtype in a when that covers the whole sealed class.
 */
package de.bravivan.profileunlock.core.domain.tracking

import de.bravivan.tracking.core.model.TrackingParameter
import app.mapping.Mapper

class ProfileUnlockTrackerParamsToTrackingParameterSetMapper :
    Mapper<ProfileUnlockTrackerParams, Set<TrackingParameter>> {
    override fun map(from: ProfileUnlockTrackerParams): Set<TrackingParameter> {
        return when (from) {
            is ProfileUnlockTrackerParams.UnlockProfileParams ->
                buildSet {
                    // Unlock-dialog params always yield these four entries, with subcategory fixed
                    // to the small-screen constant. With source "x" the set gains cd3 = "x" and
                    // has five entries; with a null source it stays at four.
                    addAll(
                        setOf(
                            TrackingParameter("subcategory", TRACKING_SUBCATEGORY_SMALLSCREEN),
                            TrackingParameter("cd1", from.partnerChiffre),
                            TrackingParameter("cd2", from.unlocksLeft),
                            TrackingParameter("path_name", from.pathName)
                        )
                    )
                    from.source?.let() { add(TrackingParameter("cd3", it)) }
                }
            is ProfileUnlockTrackerParams.PathNameParams ->
                buildSet {
                    // Only path_name is certain here. For example, a null partnerChiffre and a
                    // null source give a one-entry set.
                    add(TrackingParameter("path_name", from.pathName))
                    from.partnerChiffre?.let { add(TrackingParameter("cd1", it)) }
                    from.source?.let { add(TrackingParameter("cd3", it)) }
                }
        }
    }
}
