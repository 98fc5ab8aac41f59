/*
 * Passes the repository's status Flow through; invoke is not suspending, so callers collect the
 * returned stream.
 */
package de.bravivan.brabetor.domain

import de.bravivan.contract.brabetor.domain.ObserveBrabeTorStatusUseCase

class ObserveBrabeTorStatusUseCaseImpl(
    private val repository: BrabeTorRepository
) : ObserveBrabeTorStatusUseCase {
    override fun invoke() = repository.observeBrabeTorStatus()
}
