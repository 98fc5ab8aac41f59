/*
 * Converts an EldeLin layer into a navigation event; every layer subtype yields one, so the result
 * is never null.
 */
package app.factories2

import app.mapping.Mapper
import de.bravivan.dorsano.contract.view.model.CysaLioParams
import de.bravivan.soldafen.partner.domain.strategy.eldelin.EldeLinStrategy.EldeLinLayer
import matching.navigation.MatchingEvent

class EldeLinLayerMapper : Mapper<EldeLinLayer, MatchingEvent> {
    /**
     * The active CysaLio layer is wrapped in CysaLioParams.Active, passing path, user name and
     * partner name by position.
     */
    override fun map(from: EldeLinLayer): MatchingEvent = when (from) {
        is EldeLinLayer.BrabeTorCelebrationDialog -> MatchingEvent.ShowBrabeTorCelebrationDialog(from.path)
        is EldeLinLayer.CysaLioActiveLayer -> MatchingEvent.ShowCysaLioLayer(
            CysaLioParams.Active(from.path, from.userName, from.partnerName),
        )
        is EldeLinLayer.BrabeTorPopup -> MatchingEvent.ShowBrabeTorPopup(from.status, from.userName, from.path)
    }
}
