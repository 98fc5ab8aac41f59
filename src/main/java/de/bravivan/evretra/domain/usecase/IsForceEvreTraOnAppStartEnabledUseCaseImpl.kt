/*
 * Reports whether forcing featured profiles at app start is switched on, by asking the injected
 * debug-toggle checker about one fixed toggle.
 */
package de.bravivan.evretra.domain.usecase

import de.bravivan.contract.evretra.domain.usecase.IsForceEvreTraOnAppStartEnabledUseCase
import de.bravivan.contract.featuretoggle.domain.IsDebugToggleEnabledUseCase
import de.bravivan.evretra.domain.model.ForceEvreTraOnAppStartToggle

/**
 * Reads the debug toggle ForceEvreTraOnAppStartToggle; this class does not check
 * EvreTraEnabledToggle itself.
 */
internal class IsForceEvreTraOnAppStartEnabledUseCaseImpl(
    private val isDebugToggleEnabled: IsDebugToggleEnabledUseCase
) : IsForceEvreTraOnAppStartEnabledUseCase {
    /**
     * The result reflects only this one toggle's state.
     */
    override suspend operator fun invoke(): Boolean = isDebugToggleEnabled(ForceEvreTraOnAppStartToggle)
}
