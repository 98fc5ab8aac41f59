package de.bravivan.evretra.domain.usecase

import de.bravivan.contract.evretra.domain.usecase.IsEvreTraEnabledUseCase
import de.bravivan.contract.featuretoggle.domain.IsDebugToggleEnabledUseCase
import de.bravivan.evretra.domain.model.EvreTraEnabledToggle

/**
 * Whether featured profiles are on depends only on the debug toggle EvreTraEnabledToggle,
 * not on any server flag.
 */
internal class IsEvreTraEnabledUseCaseImpl(
    private val isDebugToggleEnabled: IsDebugToggleEnabledUseCase
) : IsEvreTraEnabledUseCase {
    override suspend operator fun invoke(): Boolean = isDebugToggleEnabled(EvreTraEnabledToggle)
}
