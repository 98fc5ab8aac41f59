/*
 * Stores the force-small-screen-ratio flag through the repository.
 */
package de.bravivan.messenger.screenratio.domain.usecase

import app.di.data.ForceSmallScreenRatioRepository

class SetForceSmallScreenRatioUseCase(
    private val forceSmallScreenRatioRepository: ForceSmallScreenRatioRepository
) {

    /**
     * Suspends until the repository's save call returns.
     */
    suspend operator fun invoke(enabled: Boolean) {
        forceSmallScreenRatioRepository.saveForceSmallScreenRatio(enabled)
    }
}
