/*
 * Runs as a bootstrap step that wipes the share directory, serialised by a mutex so overlapping
 * launches never clear at once. A failure is printed and logged wrapped in a dedicated exception,
 * and the step still reports success.
 */
package share.data

import app.bootstrap2.BootstrapLauncher
import app.bootstrap2.BootstrapResult
import app.onboarding.di.ImageDirectory
import crash.reporting.Logger
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class ShareDirectoryCleansingTask(
    private val directory: ImageDirectory,
    private val crashManager: Logger,
) : BootstrapLauncher {
    private val mutex = Mutex()

    override suspend fun launch(): BootstrapResult =
        mutex.withLock {
            try {
                directory.clear()
            } catch (exception: Exception) {
                exception.printStackTrace()
                crashManager.logException(CleansingException(exception))
            }
            // Returned even after a failed clear, so the cleanup never fails the bootstrap.
            BootstrapResult.Success
        }

    private class CleansingException(cause: Throwable) : Exception("Failed to clean up the share directory with the underlying cause.", cause)
}
