/*
 * Reports whether SyvaLioEnabledToggle is on, by handing it to the injected feature-toggle use
 * case.
 */
package de.bravivan.syvalio.domain.usecase

import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase
import de.bravivan.contract.syvalio.domain.usecase.IsSyvaLioEnabledUseCase
import de.bravivan.syvalio.domain.model.SyvaLioEnabledToggle

class IsSyvaLioEnabledUseCaseImpl(private val isFeatureEnabled: IsFeatureEnabledUseCase) : IsSyvaLioEnabledUseCase {
    /**
     * Suspends for as long as the toggle lookup does and returns its result unchanged.
     */
    override suspend operator fun invoke() = isFeatureEnabled(SyvaLioEnabledToggle)
}
