/*
 * Supplies NavDirections to the QuameTra selection screen for given arguments, which
 * GenderNavigationHandler then navigates to.
 */
package registration.gender2

import androidx.navigation.NavDirections
import de.bravivan.diversity.contract.domain.model.SelectQuameTraNavArguments

interface RegistrationDirectionsProvider {
    fun getSelectQuameTraDirections(arguments: SelectQuameTraNavArguments): NavDirections
}
