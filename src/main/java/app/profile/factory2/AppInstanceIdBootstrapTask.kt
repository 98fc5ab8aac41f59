package app.profile.factory2

import app.analytics.api.AuthTokenProvider
import app.bootstrap2.BootstrapLauncher
import app.bootstrap2.BootstrapResult

/**
 * A bootstrap task that fetches the app instance id.
 * If the id is blank, it reports an error result.
 */

class AppInstanceIdBootstrapTask(
    private val appInstanceIdProvider: AuthTokenProvider
) : BootstrapLauncher {
    /**
     * Suspends while fetchToken runs; succeeds only when a non-blank id is returned.
     */
    override suspend fun launch(): BootstrapResult {
        val instanceId = appInstanceIdProvider.fetchToken()
        // Blank counts as missing, so an empty or whitespace-only id fails bootstrap;
        // shouldLaunchRegardless = false means this failure is not treated as launchable.
        if (instanceId.isNullOrBlank()) {
            return BootstrapResult.Error(retry = false, error = null)
        }

        return BootstrapResult.Success
    }

}
