/*
 * Parcelable singleton tracking path naming the incoming match request list screen.
 */
package de.bravivan.matchrequest.incoming.view.model

import de.bravivan.contract.tracking.core.model.TrackingPath
import kotlinx.parcelize.Parcelize

@Parcelize
object IncomingMatchRequestTrackingPath : TrackingPath("incoming_match_request_list")
