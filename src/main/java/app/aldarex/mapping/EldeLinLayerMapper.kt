/*
 * Converts each EldeLin layer into the match-list navigator action that shows it, copying status,
 * userName and partnerName where the layer has them.
 */
package app.aldarex.mapping

import app.dialog.navigation.MatchListNavigator
import app.mapping.Mapper
import de.bravivan.brivetro.list.domain.EldeLinStrategy.EldeLinLayer

class EldeLinLayerMapper: Mapper<EldeLinLayer, MatchListNavigator.Action> {
    /**
     * This when has no else branch, so a new layer subtype needs its own branch here before this
     * compiles.
     */
    override fun map(from: EldeLinLayer) = when(from) {
        is EldeLinLayer.BrabeTorPopup -> MatchListNavigator.Action.ShowBrabeTorPopup(from.status, from.userName)
        is EldeLinLayer.BrabeTorCelebrationDialog -> MatchListNavigator.Action.ShowBrabeTorCelebrationDialog
        is EldeLinLayer.CysaLioActiveLayer -> MatchListNavigator.Action.ShowCysaLioActiveLayer(from.userName, from.partnerName)
    }
}
