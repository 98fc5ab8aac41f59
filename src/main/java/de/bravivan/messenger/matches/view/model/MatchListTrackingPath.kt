/*
 * Parcelable singleton naming the match list screen as a tracking path.
 */
package de.bravivan.messenger.matches.view.model

import de.bravivan.contract.tracking.core.model.TrackingPath
import kotlinx.parcelize.Parcelize

@Parcelize
object MatchListTrackingPath: TrackingPath("match_list_screen")
