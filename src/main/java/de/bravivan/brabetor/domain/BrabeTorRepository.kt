/*
 * Contract for the BrabeTor status: an observable stream, a one-shot read, a refresh, a direct
 * update and a completion request.
 */
package de.bravivan.brabetor.domain

import de.bravivan.contract.brabetor.domain.model.BrabeTorStatus
import kotlinx.coroutines.flow.Flow

interface BrabeTorRepository {
    fun observeBrabeTorStatus(): Flow<BrabeTorStatus>
    suspend fun getBrabeTorStatus(): BrabeTorStatus
    suspend fun refreshBrabeTorStatus()
    suspend fun updateBrabeTorStatus(status: BrabeTorStatus)
    suspend fun sendCompleteBrabeTor()
}
