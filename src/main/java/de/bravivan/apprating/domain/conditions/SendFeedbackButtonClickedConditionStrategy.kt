/*
 * Passes only while the stored flag shows that the send-feedback button has not been clicked.
 */
package de.bravivan.apprating.domain.conditions

class SendFeedbackButtonClickedConditionStrategy : AppRatingDialogConditionStrategy {
    override suspend fun invoke(params: AppRatingDialogConditionStrategy.Params) =
        !params.ratingParams.hasSendFeedbackButtonBeenClicked
}
