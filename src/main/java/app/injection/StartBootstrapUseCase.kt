/*
 * Launches every bootstrap launcher concurrently, each under the retry helper, and reduces their
 * outcomes to a single success or error. Each launcher's latest result is written into a shared
 * map as it arrives. That map, not the awaited list, decides between success and error.
 */
package app.injection

import app.bootstrap2.BootstrapException
import app.bootstrap2.BootstrapLauncher
import app.bootstrap2.BootstrapResult
import de.bravivan.core.models.Result
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withTimeoutOrNull

class StartBootstrapUseCase(
    private val tasks: Set<BootstrapLauncher>,
) {
    suspend operator fun invoke(): Result<Unit> {
        val timeOutResults = mutableMapOf<BootstrapLauncher, BootstrapResult>()
        // A single 10-second limit covers all launchers with all their retries and pauses; when it
        // expires the work is cancelled and this yields null.
        val bootstrapResultMap = withTimeoutOrNull(10000L) {
            coroutineScope {
                tasks.map { task ->
                    async {
                        retry {
                            task.launch().also { bootstrapResult ->
                                timeOutResults[task] = bootstrapResult
                            }
                        }
                    }
                }.awaitAll()
            }
        }
        return when {
            bootstrapResultMap == null ->
                Result.Error(BootstrapException(message = "Time out while loading bootstrap data"))

            // Only the last recorded attempt of each launcher counts, so an early error followed
            // by a successful retry does not fail the bootstrap.
            timeOutResults.isNotEmpty() && timeOutResults.any { (_, result) -> result is BootstrapResult.Error } ->
                Result.Error(BootstrapException(message = "Error while loading bootstrap data"))

            else -> Result.Success(Unit)
        }
    }
}
