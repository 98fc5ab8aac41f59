/*
 * Resolves a toggle only through the debug repository, passing it the toggle's key and default
 * value.
 */
package de.bravivan.toggles.domain

import de.bravivan.contract.featuretoggle.domain.model.Toggle
import de.bravivan.debugtoogle.domain.DebugToggleRepository

class GetCurrentDebugToggleValueUseCase(
    private val debugToggleRepository: DebugToggleRepository
) : GetCurrentToggleValueUseCase {

    override suspend operator fun invoke(toggle: Toggle): Boolean =
        debugToggleRepository.getToggleValue(toggle.key, toggle.defaultValue)
}
