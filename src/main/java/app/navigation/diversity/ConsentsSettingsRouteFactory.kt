package app.navigation.diversity

import J2.u_2
import de.bravivan.contract.consents.view.model.ConsentsSource
import legaldocument.DirectionFactory

class ConsentsSettingsRouteFactory : DirectionFactory {
    override fun getDirections(
    ): u_2 {
        // Source is fixed to SETTINGS, so consents opened through this factory always report
        // settings as origin.
        return app.navigation3.OwnProfileNavDirections.factory.consents(
            source = ConsentsSource.SETTINGS
        )
    }
}
