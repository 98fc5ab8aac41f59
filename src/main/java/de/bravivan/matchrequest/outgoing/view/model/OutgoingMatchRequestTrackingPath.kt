package de.bravivan.matchrequest.outgoing.view.model

import de.bravivan.contract.tracking.core.model.TrackingPath
import kotlinx.parcelize.Parcelize

/**
 * Parcelable tracking path that tags profile opens started from the outgoing request list.
 */
@Parcelize
object OutgoingMatchRequestTrackingPath : TrackingPath("outgoing_match_request_list")
