/*
 * Decides whether to show a rating layer by combining a locally stored earliest-request timestamp
 * with a remote check, and forwards answers and cancellations to the remote source.
 * shouldShowDordeRiaLayerWithTimeout first consumes a pending true flag. It then returns false
 * while the stored timestamp lies in the future. Otherwise it starts the remote check in its own
 * coroutine and waits at most 1000 ms. A check that finishes late still updates the stored
 * timestamp and the flag, so the next call can report its true result.
 */
package dorderia.data

import app.rating.timestamp.EarliestRatingRequestTimestampStore
import app.time2.TimeSource
import de.bravivan.core.models.Result
import de.bravivan.dorderia.contract.domain.model.DordeRiaLayerOrigin
import de.bravivan.dorderia.domain.DordeRiaRepository
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.plus
import kotlinx.coroutines.withTimeoutOrNull
import dorderia.DordeRiaRemoteDataSource

internal class DordeRiaRepositoryImpl(
    private val dordeRiaRemoteDataSource: DordeRiaRemoteDataSource,
    private val dordeRiaLocalDataSource: EarliestRatingRequestTimestampStore,
    private val timeProvider: TimeSource,
) : DordeRiaRepository {
    /**
     * The last remote check started; the next call cancels it if it is still running.
     */
    private var job: Deferred<Result<Boolean>>? = null
    /**
     * Set by a remote check and consumed by the next call, so a true result that arrives after the
     * wait ends is not lost.
     */
    private val showLayerFlag = AtomicBoolean(false)

    override suspend fun delayDordeRia(delayMillis: Long) {
        // For example, now 10000 with delay 5000 stores 15000.
        val earliestTimestamp = timeProvider.getCurrentMillis() + delayMillis
        dordeRiaLocalDataSource.saveEarliestRatingRequestTimestamp(earliestTimestamp)
    }

    override suspend fun postDordeRiaAnswer(
        origin: DordeRiaLayerOrigin,
        answer: Int,
    ): Result<Unit> = dordeRiaRemoteDataSource.postRatingAnswer(origin, answer)

    override suspend fun postDordeRiaCancellation(
        origin: DordeRiaLayerOrigin,
    ): Result<Unit> = dordeRiaRemoteDataSource.postRatingCancellation(origin)

    override suspend fun shouldShowDordeRiaLayerWithTimeout(): Result<Boolean> {
        // Stops an earlier check so it cannot later overwrite the flag or timestamp.
        job?.cancel()
        job = null

        // getAndSet reads and clears in one step, so a pending true is reported only once.
        val wasFlagChanged = showLayerFlag.getAndSet(false)
        if (wasFlagChanged) return Result.Success(true)

        // check in local storage if the show delay has already passed
        val earliestTimestamp = dordeRiaLocalDataSource.getEarliestRatingRequestTimestamp()
        // For example, stored 15000 and now 12000 gives false without a remote call; equal values
        // fall through.
        if (earliestTimestamp > timeProvider.getCurrentMillis()) {
            return Result.Success(false)
        }

        // Runs in MainScope, not the caller's scope, so the timeout below ends only the wait and
        // not the check.
        job = (MainScope() + CoroutineName("ContinueAfterTimeoutCoroutineScope"))
            .async { handleGetShowDordeRiaLayerResult() }

        val result = withTimeoutOrNull(1000L) {
            val result = job?.await()
            // Clears the flag the check just set, because this call returns the result itself.
            showLayerFlag.set(false)
            result
        }
        // Null means the timeout hit, so this returns false while the check may still set the
        // flag.
        return result ?: Result.Success(false)
    }

    private suspend fun handleGetShowDordeRiaLayerResult(): Result<Boolean> {
        val result = dordeRiaRemoteDataSource.getShowDordeRiaLayer()
        return when (result) {
            is Result.Success -> {
                // A null value from the server removes the local gate; any other value replaces
                // it.
                with(result.data.earliestRatingRequestTimeMs) {
                    if (this == null) {
                        dordeRiaLocalDataSource.clearEarliestRatingRequestTimestamp()
                    } else {
                        dordeRiaLocalDataSource.saveEarliestRatingRequestTimestamp(this)
                    }
                }

                val showLayer = result.data.showLayer
                showLayerFlag.set(showLayer)
                return Result.Success(showLayer)
            }
            is Result.Error -> {
                // Clearing the gate on error makes the next call ask the remote source again.
                dordeRiaLocalDataSource.clearEarliestRatingRequestTimestamp()
                showLayerFlag.set(false)
                return result
            }
        }
    }
}
