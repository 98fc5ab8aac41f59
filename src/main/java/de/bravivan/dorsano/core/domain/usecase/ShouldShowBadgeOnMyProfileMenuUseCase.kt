/*
 * Returns the repository's badge Flow unchanged; unlike the setter use case, invoke itself does
 * not suspend.
 */
package de.bravivan.dorsano.core.domain.usecase

import app.dorsano.ShouldShowBadgeRepository

import kotlinx.coroutines.flow.Flow

class ShouldShowBadgeOnMyProfileMenuUseCase(
    private val shouldShowBadgeOnMyProfileMenuRepository: ShouldShowBadgeRepository
) {
    operator fun invoke(): Flow<Boolean> {
        return shouldShowBadgeOnMyProfileMenuRepository.getShouldShowBadgeFlow()
    }
}
