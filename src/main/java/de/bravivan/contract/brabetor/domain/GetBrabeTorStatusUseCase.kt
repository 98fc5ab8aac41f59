/*
 * Declares a suspending call, used like a function, that yields one BrabeTorStatus.
 */
package de.bravivan.contract.brabetor.domain

import de.bravivan.contract.brabetor.domain.model.BrabeTorStatus

interface GetBrabeTorStatusUseCase {
    suspend operator fun invoke(): BrabeTorStatus
}
