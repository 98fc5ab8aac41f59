package de.bravivan.brivetro.list.view.model

import de.bravivan.contract.tracking.core.model.TrackingPath
import kotlinx.parcelize.Parcelize

/**
 * Parcelable object naming the discovery ralnorio tracking path.
 */
@Parcelize
object DiscoveryRalnorioTrackingPath : TrackingPath("discovery_ralnorio")
