/*
 * Declares a suspending check that answers with a Boolean for any Toggle.
 */
package de.bravivan.contract.featuretoggle.domain

import de.bravivan.contract.featuretoggle.domain.model.Toggle

interface IsFeatureEnabledUseCase {
    suspend operator fun invoke(toggle: Toggle): Boolean
}
