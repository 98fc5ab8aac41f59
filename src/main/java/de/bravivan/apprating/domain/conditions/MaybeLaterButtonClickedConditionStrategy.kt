/*
 * Passes while the stored Maybe later click count is below six, so counts zero through five pass
 * and six fails.
 */
package de.bravivan.apprating.domain.conditions

class MaybeLaterButtonClickedConditionStrategy : AppRatingDialogConditionStrategy {
    override suspend fun invoke(params: AppRatingDialogConditionStrategy.Params) =
        params.ratingParams.maybeLaterButtonClickCount < MAX_MAYBE_LATER_BUTTON_CLICKED_COUNT

    companion object {
        private const val MAX_MAYBE_LATER_BUTTON_CLICKED_COUNT = 6
    }
}
