package gender.selection

import androidx.navigation.NavDirections
import de.bravivan.diversity.contract.domain.model.SelectQuameTraNavArguments

/**
 * The directions to the gender attribute (QuameTra) selection that the my-gender settings screen
 * opens.
 */
interface GenderDirectionsProvider {
    fun toDirections(params: SelectQuameTraNavArguments): NavDirections
}
