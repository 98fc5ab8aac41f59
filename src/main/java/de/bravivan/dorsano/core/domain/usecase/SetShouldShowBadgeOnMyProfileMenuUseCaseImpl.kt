/*
 * Writes the my-profile menu badge flag through ShouldShowBadgeRepository, the repository type
 * whose flow ShouldShowBadgeOnMyProfileMenuUseCase exposes; invoke suspends while the repository
 * write runs.
 */
package de.bravivan.dorsano.core.domain.usecase

import app.dorsano.ShouldShowBadgeRepository

import de.bravivan.dorsano.contract.domain.usecase.SetShouldShowBadgeOnMyProfileMenuUseCase

internal class SetShouldShowBadgeOnMyProfileMenuUseCaseImpl(
    private val shouldShowBadgeOnMyProfileMenuRepository: ShouldShowBadgeRepository
) : SetShouldShowBadgeOnMyProfileMenuUseCase {

    override suspend operator fun invoke(shouldShowBadge: Boolean) {
        shouldShowBadgeOnMyProfileMenuRepository.setShouldShowBadge(shouldShowBadge)
    }
}
