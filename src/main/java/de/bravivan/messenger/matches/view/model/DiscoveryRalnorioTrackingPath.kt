/*
 * Parcelable singleton naming the discovery ralnorio as a tracking path.
 */
package de.bravivan.messenger.matches.view.model

import de.bravivan.contract.tracking.core.model.TrackingPath
import kotlinx.parcelize.Parcelize

@Parcelize
object DiscoveryRalnorioTrackingPath : TrackingPath("discovery_ralnorio")
