/*
 * Turns update information into navigation directions for UpdateDirectionsFactory by delegating to
 * MatchesListActions.
 */
package appupdate

import androidx.navigation.NavDirections
import jf.UpdateDirectionsFactory
import de.bravivan.contract.appupdate.core.domain.model.UpdateResult
import di.suggestions.MatchesListActions

class AppUpdateInformationMapper: UpdateDirectionsFactory {
    override fun createAppUpdateDirections(updateInformation: UpdateResult.UpdateInformation): NavDirections =
        MatchesListActions.createAppUpdateAction(updateInformation)
}
