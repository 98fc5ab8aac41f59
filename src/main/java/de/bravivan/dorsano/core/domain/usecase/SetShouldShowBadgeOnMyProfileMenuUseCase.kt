/*
 * Forwards the given Boolean to the repository's setShouldShowBadgeOnMyProfileMenu when invoked
 * like a function, and returns whatever that call returns.
 */
package de.bravivan.dorsano.core.domain.usecase

import profilemenu.ShouldShowBadgeOnMyProfileMenuRepository

class SetShouldShowBadgeOnMyProfileMenuUseCase(
    private val shouldShowBadgeOnMyProfileMenuRepository: ShouldShowBadgeOnMyProfileMenuRepository
) {
    operator fun invoke(value: Boolean) =
        shouldShowBadgeOnMyProfileMenuRepository.setShouldShowBadgeOnMyProfileMenu(value)
}
