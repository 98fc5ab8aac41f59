/*
 * Builds the NavDirections that open the app-update dialog for the given update information.
 */
package jf

import androidx.navigation.NavDirections
import de.bravivan.contract.appupdate.core.domain.model.UpdateResult

interface UpdateDirectionsFactory {
    fun createAppUpdateDirections(updateInformation: UpdateResult.UpdateInformation): NavDirections
}
