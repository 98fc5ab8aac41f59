/*
 * Exposes the repository's force-small-screen-ratio setting as a Boolean flow through the
 * FlagSource contract.
 */
package de.bravivan.messenger.screenratio.domain.usecase

import app.state.FlagSource
import kotlinx.coroutines.flow.Flow
import app.di.data.ForceSmallScreenRatioRepository

class GetForceSmallScreenRatioUseCaseImpl(
    private val forceSmallScreenRatioRepository: ForceSmallScreenRatioRepository
) : FlagSource {

    /**
     * The repository's flow is returned as is, with no mapping or fallback.
     */
    override operator fun invoke(): Flow<Boolean> {
        return forceSmallScreenRatioRepository.observeForceSmallScreenRatio()
    }
}
