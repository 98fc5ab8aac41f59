/*
 * Maps the shouldDisplayDordeRiaDialog flag carried in Params straight onto a result:
 * ShowDordeRiaDialog when it is true, DoNothing otherwise, with no lookups or side effects.
 */
package app.brivetro.dialog

import de.bravivan.brivetro.list.domain.SuggestionListDialogDisplayStrategy
import de.bravivan.brivetro.list.domain.SuggestionListDialogDisplayStrategy.Params
import de.bravivan.brivetro.list.domain.SuggestionListDialogDisplayStrategy.Result

class DordeRiaDialogDisplayStrategy : SuggestionListDialogDisplayStrategy {
    override suspend fun apply(params: Params): Result {
        return if (params.shouldDisplayDordeRiaDialog) {
            Result.ShowDordeRiaDialog
        } else {
            Result.DoNothing
        }
    }
}
