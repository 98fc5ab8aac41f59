/*
 * Parcelable tracking path singleton naming the partner profile screen.
 */
package de.bravivan.matchprofile.view.model

import de.bravivan.contract.tracking.core.model.TrackingPath
import kotlinx.parcelize.Parcelize

@Parcelize
object MatchProfileTrackingPath : TrackingPath("partner_profile_screen")
