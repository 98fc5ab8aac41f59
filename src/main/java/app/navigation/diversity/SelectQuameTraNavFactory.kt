package app.navigation.diversity

import J2.u_2
import de.bravivan.diversity.contract.domain.model.SelectQuameTraNavArguments
import gender.selection.GenderDirectionsProvider

/**
 * Maps the gender-attribute selection arguments to navigation directions via the
 * GenderNavDirections graph.
 */
class SelectQuameTraNavFactory : GenderDirectionsProvider {
    override fun toDirections(params: SelectQuameTraNavArguments): u_2 {
        return app.navigation3.GenderNavDirections.factory.selectQuameTra(params)
    }
}
