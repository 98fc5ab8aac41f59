package app.navigation.diversity

import J2.u_2
import de.bravivan.contract.consents.view.model.ConsentsSource
import legaldocument.DirectionFactory

class ConsentsSettingsRouteFactory : DirectionFactory {
    override val directions: u_2
        get() {
        // Source is fixed to SETTINGS, so consents opened through this factory always report
        // settings as origin.
        return app.navigation3.OwnProfileNavDirections.consents(
            consentsSource = ConsentsSource.SETTINGS
        )
    }
}
