package app.brivetro.dialog

import de.bravivan.brivetro.list.domain.SuggestionListDialogDisplayStrategy
import de.bravivan.brivetro.list.domain.SuggestionListDialogDisplayStrategy.Params
import de.bravivan.brivetro.list.domain.SuggestionListDialogDisplayStrategy.Result
import de.bravivan.contract.appupdate.core.domain.model.UpdateResult

/**
 * Suggests updating the app when the update check found a newer version.
 */
class AppUpdateDisplayStrategy : SuggestionListDialogDisplayStrategy {
    /**
     * Holds no state of its own; the decision comes entirely from the update result in the params.
     */
    override suspend fun apply(params: Params): Result {
        return when (val updateResult = params.updateInformation) {
            is UpdateResult.UpdateInformation -> Result.ShowAppUpdateDialog(updateResult)
            UpdateResult.NoUpdateAvailable -> Result.DoNothing
        }
    }
}
