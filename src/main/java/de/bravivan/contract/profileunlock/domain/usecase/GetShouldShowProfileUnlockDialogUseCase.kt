/*
 * Contract deciding whether to show a profile unlock dialog; restrictability defaults to false.
 */
package de.bravivan.contract.profileunlock.domain.usecase

interface GetShouldShowProfileUnlockDialogUseCase {
    suspend operator fun invoke(
        isTargetUserAlreadyUnlocked: Boolean,
        isLoggedInUserPremium: Boolean,
        isUserRestrictable: Boolean = false
    ): Boolean
}
