/*
 * Asks the discount dialog service for a dialog for the profile pager source. An Available result
 * becomes DiscountDialog, which carries the service's model.
 */
package de.bravivan.messenger.matchprofile.domain.strategy

import com.caldevik.R

import de.bravivan.messenger.matchprofile.domain.usecase.DetermineMatchProfileDialogUseCase.MatchProfileDialogStrategyResult

import discount.DiscountDialogService
import discount.DiscountDialogSource

const val OPEN_MATCH_PROFILE_EVENT_FOR_DISCOUNT = R.string.event_open_match_profile

class MatchProfileDiscountDialogDisplayStrategy(private val discountDialogService: DiscountDialogService) : MatchProfileDialogStrategy {

    override suspend fun invoke(): MatchProfileDialogStrategyResult {
        // Every result other than Available, whatever its type, falls into the else branch and
        // becomes NotNeeded.
        return when (val result = discountDialogService.getDialog(source = DiscountDialogSource.PROFILE_PAGER)) {
            is DiscountDialogService.Result.Available -> MatchProfileDialogStrategyResult.DiscountDialog(result.model)
            else -> MatchProfileDialogStrategyResult.NotNeeded
        }
    }
}
