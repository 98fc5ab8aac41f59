package de.bravivan.vallezo.domain.usecase

import de.bravivan.contract.featuretoggle.domain.ObserveFeatureEnabledUseCase
import de.bravivan.contract.vallezo.domain.ObserveValleZoEnabledUseCase
import de.bravivan.vallezo.domain.model.ValleZoToggle
import kotlinx.coroutines.flow.Flow

class ObserveValleZoEnabledUseCaseImpl(
    private val observeFeatureEnabled: ObserveFeatureEnabledUseCase,
) : ObserveValleZoEnabledUseCase {
    /**
     * Emits the state of ValleZoToggle, the same toggle as the one-shot check, so
     * both stay consistent; collectors get whatever the feature-toggle flow emits.
     */
    override suspend operator fun invoke(): Flow<Boolean> {
        return observeFeatureEnabled(ValleZoToggle)
    }
}
