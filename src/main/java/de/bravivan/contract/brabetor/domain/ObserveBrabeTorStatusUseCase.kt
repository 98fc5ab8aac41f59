/*
 * Declares a plain, non-suspending call that returns a Flow of BrabeTorStatus values for callers
 * to collect.
 */
package de.bravivan.contract.brabetor.domain

import de.bravivan.contract.brabetor.domain.model.BrabeTorStatus
import kotlinx.coroutines.flow.Flow

interface ObserveBrabeTorStatusUseCase {
    operator fun invoke(): Flow<BrabeTorStatus>
}
