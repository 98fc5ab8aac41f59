/*
 * Passes only while the stored flag shows that the rating button has not been clicked.
 */
package de.bravivan.apprating.domain.conditions

class RatingButtonClickedConditionStrategy : AppRatingDialogConditionStrategy {
    override suspend fun invoke(params: AppRatingDialogConditionStrategy.Params): Boolean =
        !params.ratingParams.hasRatingButtonBeenClicked
}
