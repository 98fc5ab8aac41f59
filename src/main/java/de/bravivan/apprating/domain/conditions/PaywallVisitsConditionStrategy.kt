/*
 * Passes once the stored paywall visit count reaches the minimum; a count of exactly five already
 * passes.
 */
package de.bravivan.apprating.domain.conditions

class PaywallVisitsConditionStrategy : AppRatingDialogConditionStrategy {
    override suspend fun invoke(params: AppRatingDialogConditionStrategy.Params) =
        params.ratingParams.paywallVisitsCount >= MINIMUM_NUMBER_OF_PAYWALL_VISITS
}

private const val MINIMUM_NUMBER_OF_PAYWALL_VISITS = 5
