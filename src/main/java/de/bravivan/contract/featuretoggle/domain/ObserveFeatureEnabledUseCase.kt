/*
 * Declares a call that returns a Flow of Boolean for one Toggle; the call is itself suspending, so
 * it must run inside a coroutine before the flow can be collected.
 */
package de.bravivan.contract.featuretoggle.domain

import de.bravivan.contract.featuretoggle.domain.model.Toggle
import kotlinx.coroutines.flow.Flow

interface ObserveFeatureEnabledUseCase {
    suspend operator fun invoke(toggle: Toggle): Flow<Boolean>
}
