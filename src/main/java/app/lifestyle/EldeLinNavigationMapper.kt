/*
 * Maps each EldeLin layer picked by the strategy to a navigation event. The two BrabeTor layers
 * copy their fields straight across. The CysaLio layer first builds its params through the
 * injected factory.
 */
package app.lifestyle

import app.mapping.Mapper
import de.bravivan.matchprofile.domain.strategy.eldelin.EldeLinStrategy
import de.bravivan.matchprofile.ui.core.model.NavigationEvent
import matchprofile.mapper.CysaLioParamsFactory

class EldeLinNavigationMapper(
    private val cysaLioParamsFactory: CysaLioParamsFactory,
) : Mapper<EldeLinStrategy.EldeLinLayer, NavigationEvent> {

    override fun map(from: EldeLinStrategy.EldeLinLayer): NavigationEvent = when (from) {
        is EldeLinStrategy.EldeLinLayer.BrabeTorCelebrationDialog -> {
            NavigationEvent.ShowBrabeTorCelebrationDialog(from.path)
        }
        is EldeLinStrategy.EldeLinLayer.BrabeTorPopup -> NavigationEvent.ShowBrabeTorPopup(
            status = from.status,
            userName = from.userName,
            path = from.path
        )
        is EldeLinStrategy.EldeLinLayer.CysaLioActiveLayer -> {
            // Arguments are passed by position, as user name, partner name, then path, so their
            // order must match the factory's parameters.
            NavigationEvent.ShowCysaLioLayer(
                cysaLioParamsFactory.createActiveParams(
                    from.userName,
                    from.partnerName,
                    from.path
                )
            )
        }
    }
}
