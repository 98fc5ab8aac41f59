package de.bravivan.dorsano.core.domain.usecase

import app.dorsano.ShouldShowBadgeRepository

import tC.g_2

class ShouldShowBadgeOnMyProfileMenuUseCase(
    private val shouldShowBadgeOnMyProfileMenuRepository: ShouldShowBadgeRepository
) {
    /**
     * Returns the repository flow directly, so each collector gets updates after every write of
     * the badge flag.
     */
    operator fun invoke(): g_2<Boolean> {
        return shouldShowBadgeOnMyProfileMenuRepository.getShouldShowBadgeFlow()
    }
}
