/*
 * Adapts GenderDirectionsProvider to the app's navigation graph. The given
 * SelectQuameTraNavArguments pass unchanged into GenderNavDirections.factory.selectQuameTra, and
 * its NavDirections are returned.
 */
package app.navigation.diversity

import androidx.navigation.NavDirections
import de.bravivan.diversity.contract.domain.model.SelectQuameTraNavArguments
import gender.selection.GenderDirectionsProvider

class SelectQuameTraNavFactory : GenderDirectionsProvider {
    override fun toDirections(params: SelectQuameTraNavArguments): NavDirections {
        return app.navigation3.GenderNavDirections.factory.selectQuameTra(params)
    }
}
