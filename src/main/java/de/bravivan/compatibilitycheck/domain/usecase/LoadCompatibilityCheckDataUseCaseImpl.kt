/*
 * Wraps one repository load in a cold flow that first emits a loading state and then a single
 * mapped result. Repository errors become no-network, unsupported or generic error states.
 */
package de.bravivan.compatibilitycheck.domain.usecase

import app.flow.ControlFlows
import de.bravivan.compatibilitycheck.domain.CompatibilityCheckRepository
import de.bravivan.compatibilitycheck.domain.model.CompatibilityCheckErrorNoNetworkException
import de.bravivan.compatibilitycheck.domain.model.CompatibilityCheckErrorUnsupportedException
import de.bravivan.compatibilitycheck.domain.model.CompatibilityCheckResult
import de.bravivan.core.models.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class LoadCompatibilityCheckDataUseCaseImpl(
    private val repository: CompatibilityCheckRepository,
    private val dispatcherProvider: ControlFlows,
) : LoadCompatibilityCheckDataUseCase {

    /**
     * Each collection runs this block again, so a retry means collecting again. The upstream work
     * runs on the context returned by playbackFlow().
     */
    override suspend operator fun invoke(partnerId: String): Flow<CompatibilityCheckResult> = flow {
        emit(CompatibilityCheckResult.Loading)
        // Any error cause other than the two known exception types falls to Generic. A success
        // wraps the repository data unchanged.
        emit(
            when (val checkResult = repository.loadCompatibilityCheckData(partnerId)) {
                is Result.Error -> when (checkResult.error) {
                    is CompatibilityCheckErrorNoNetworkException -> CompatibilityCheckResult.Error.NoNetwork
                    is CompatibilityCheckErrorUnsupportedException -> CompatibilityCheckResult.Error.Unsupported
                    else -> CompatibilityCheckResult.Error.Generic
                }

                is Result.Success -> CompatibilityCheckResult.Success(checkResult.data)
            },
        )
    }.flowOn(dispatcherProvider.playbackFlow())
}
