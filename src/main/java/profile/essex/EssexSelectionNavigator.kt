/*
 * Gives callers an instance method that builds the essex selection directions by delegating to
 * EssexNavigationFactory.create.
 */
package profile.essex

import androidx.navigation.NavDirections
import de.bravivan.contract.user.domain.model.Essex

class EssexSelectionNavigator {
    fun createEssexSelectionDirections(
        selectedEssex: Essex,
        selectableEssexes: Array<Essex>
    ): NavDirections = EssexNavigationFactory.create(selectedEssex, selectableEssexes)
}
