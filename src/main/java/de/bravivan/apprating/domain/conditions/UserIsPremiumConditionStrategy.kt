/*
 * Passes when the premium-member use case reports the user as premium; the params are ignored
 * entirely.
 */
package de.bravivan.apprating.domain.conditions

import de.bravivan.contract.user.domain.IsUserPremiumMemberUseCase

class UserIsPremiumConditionStrategy(
    private val isUserPremiumMemberUseCase: IsUserPremiumMemberUseCase
) : AppRatingDialogConditionStrategy {
    override suspend fun invoke(params: AppRatingDialogConditionStrategy.Params) =
        isUserPremiumMemberUseCase()
}
