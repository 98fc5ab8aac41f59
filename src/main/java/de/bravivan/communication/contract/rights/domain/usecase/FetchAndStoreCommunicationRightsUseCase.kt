/*
 * Suspending per-user contract that returns Success with the rights, or an Error whose throwable
 * may be null.
 */
package de.bravivan.communication.contract.rights.domain.usecase

import de.bravivan.communication.contract.rights.domain.model.CommunicationRights

fun interface FetchAndStoreCommunicationRightsUseCase {
    suspend operator fun invoke(userId: String): Result

    sealed class Result {
        data class Error(val error: Throwable? = null) : Result()
        data class Success(val communicationRights: CommunicationRights) : Result()
    }

}
