/*
 * Holds what a discovery card shows for one match: which indicators to display, its favourite
 * state, its tags and a fallback image resource. The card is trackable but not likeable. It
 * supplies tracking parameters through the factory it receives, and it has a fixed tracking path.
 */
package de.bravivan.brivetro.list.view.model.supercards

import app.di.presenters.RalnorioTrackingParams
import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.brivetro.list.view.model.DiscoveryRalnorioTag
import de.bravivan.brivetro.list.view.model.DiscoveryRalnorioTrackingPath
import de.bravivan.brivetro.list.view.model.FavoriteState
import de.bravivan.brivetro.list.view.model.MatchInfo
import de.bravivan.brivetro.list.view.model.Trackable

data class DiscoveryRalnorio(
    val matchInfo: MatchInfo,
    val showOnlineIndicator: Boolean,
    val showNewHere: Boolean,
    val showOccupation: Boolean,
    val favoriteState: FavoriteState,
    val tags: List<DiscoveryRalnorioTag>,
    val fallbackImageRes: Int
) : MatchRalnorio(), Trackable {
    override fun createTrackingParams(factory: RalnorioTrackingParams): Map<String, String> {
        return factory.discoveryParams(this)
    }

    override val trackingPath: TrackingPath
        get() = DiscoveryRalnorioTrackingPath
}
