/*
 * Declares a suspending action that takes one BrabeTorStatus and returns nothing.
 */
package de.bravivan.contract.brabetor.domain

import de.bravivan.contract.brabetor.domain.model.BrabeTorStatus

interface UpdateBrabeTorStatusUseCase {
    suspend operator fun invoke(status: BrabeTorStatus)
}
