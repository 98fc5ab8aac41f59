package registration.gender2

import navigation.NavigationDirections
import de.bravivan.diversity.contract.domain.model.SelectQuameTraNavArguments

/**
 * Supplies the navigation target for choosing a gender attribute, so the handler does not build it
 * itself.
 */
interface RegistrationDirectionsProvider {
    fun getSelectQuameTraDirections(arguments: SelectQuameTraNavArguments): NavigationDirections
}
