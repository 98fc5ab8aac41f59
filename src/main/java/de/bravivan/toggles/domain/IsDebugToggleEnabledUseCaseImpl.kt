/*
 * Implements the debug-toggle contract by passing each DebugToggle to
 * GetCurrentDebugToggleValueUseCase and returning its result unchanged.
 */
package de.bravivan.toggles.domain

import de.bravivan.contract.featuretoggle.domain.IsDebugToggleEnabledUseCase
import de.bravivan.contract.featuretoggle.domain.model.DebugToggle

class IsDebugToggleEnabledUseCaseImpl(
    private val getCurrentDebugToggleValue: GetCurrentDebugToggleValueUseCase
) : IsDebugToggleEnabledUseCase {

    override suspend fun invoke(toggle: DebugToggle) = getCurrentDebugToggleValue(toggle)
}
