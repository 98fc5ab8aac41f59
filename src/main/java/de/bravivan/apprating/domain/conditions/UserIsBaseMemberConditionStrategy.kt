/*
 * Passes when the user is not a premium member, by negating the premium use case; the params are
 * ignored.
 */
package de.bravivan.apprating.domain.conditions

import de.bravivan.contract.user.domain.IsUserPremiumMemberUseCase

class UserIsBaseMemberConditionStrategy(
    private val isUserPremiumMemberUseCase: IsUserPremiumMemberUseCase,
) : AppRatingDialogConditionStrategy {
    override suspend fun invoke(params: AppRatingDialogConditionStrategy.Params) = !isUserPremiumMemberUseCase()
}
