/*
 * The contract for resolving any toggle to its current boolean value.
 */
package de.bravivan.toggles.domain

import de.bravivan.contract.featuretoggle.domain.model.Toggle

interface GetCurrentToggleValueUseCase {

    suspend operator fun invoke(toggle: Toggle): Boolean
}
