/*
 * Ties sort-option resetting into the Resettable contract through its reset method.
 */
package de.bravivan.messenger.sortingoptions.domain.usecase

import reset.Resettable

interface ResetSortOptionsUseCase : Resettable {
    override fun reset()
}
