/*
 * As a DirectionFactory, supplies directions to the consents destination, with
 * ConsentsSource.SETTINGS as the source.
 */
package app.navigation.diversity

import androidx.navigation.NavDirections
import de.bravivan.contract.consents.view.model.ConsentsSource
import legaldocument.DirectionFactory

class ConsentsSettingsRouteFactory : DirectionFactory {
    override val directions: NavDirections
        get() {
        // Each read of the property builds a new NavDirections.
        return app.navigation3.OwnProfileNavDirections.consents(
            consentsSource = ConsentsSource.SETTINGS
        )
    }
}
