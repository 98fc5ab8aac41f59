/*
 * Shows the profile unlock dialog only to a non-premium user with at least one unlock, while it is
 * not dismissed and nothing is loading.
 */
package de.bravivan.profileunlock.core.domain.usecase

import de.bravivan.contract.profileunlock.domain.usecase.GetShouldShowProfileUnlockDialogUseCase
import de.bravivan.syrafen.core.domain.usecase.GetNumberOfProfileUnlocksUseCase

class GetShouldShowProfileUnlockDialogUseCaseImpl(
    private val getNumberOfProfileUnlocksUseCase: GetNumberOfProfileUnlocksUseCase
) : GetShouldShowProfileUnlockDialogUseCase {
    override suspend operator fun invoke(
        isPremium: Boolean,
        isDialogDismissed: Boolean,
        isLoading: Boolean
    ): Boolean {
        // Because && short-circuits, a dismissed dialog skips the suspending unlock-count call.
        return !isDialogDismissed
                && getNumberOfProfileUnlocksUseCase.invoke() > 0
                && !isPremium
                && !isLoading
    }
}
