/*
 * Implements RegistrationDirectionsProvider by handing SelectQuameTraNavArguments unchanged to the
 * global quameTra action in GlobalNavDirections. The resulting NavDirections are returned as they
 * are.
 */
package app.navigation.diversity

import androidx.navigation.NavDirections
import de.bravivan.diversity.contract.domain.model.SelectQuameTraNavArguments
import registration.gender2.RegistrationDirectionsProvider

class SelectQuameTraRouteFactory : RegistrationDirectionsProvider {
    override fun getSelectQuameTraDirections(params: SelectQuameTraNavArguments): NavDirections {
        return app.navigation3.GlobalNavDirections.quameTra(
            params
        )
    }
}
