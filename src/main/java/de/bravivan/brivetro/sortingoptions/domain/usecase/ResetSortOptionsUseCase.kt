/*
 * Narrows Resettable to a non-suspending reset for sort options.
 */
package de.bravivan.brivetro.sortingoptions.domain.usecase

import reset.Resettable

interface ResetSortOptionsUseCase: Resettable {
    override fun reset()
}
