package gender.selection

import J2.u_2
import de.bravivan.diversity.contract.domain.model.SelectQuameTraNavArguments

/**
 * The directions to the gender attribute (QuameTra) selection that the my-gender settings screen
 * opens.
 */
interface GenderDirectionsProvider {
    /**
     * GenderSettingsNavigator passes the returned directions straight to
     * NavigationHelper.navigate.
     */
    fun toDirections(params: SelectQuameTraNavArguments): u_2
}
