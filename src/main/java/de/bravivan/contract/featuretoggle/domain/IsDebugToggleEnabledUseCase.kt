/*
 * Declares a suspending check that answers with a Boolean for one DebugToggle.
 */
package de.bravivan.contract.featuretoggle.domain

import de.bravivan.contract.featuretoggle.domain.model.DebugToggle

interface IsDebugToggleEnabledUseCase {
    suspend operator fun invoke(toggle: DebugToggle): Boolean
}
