/*
 * Bootstrap task that stores the app install timestamp after startup and does nothing at
 * application creation.
 */
package app.startup

import android.app.Application
import app.bootstrap.ApplicationBootstrapTask
import de.bravivan.apprating.contract.domain.StoreAppInstallTimestampUseCase

class AppInstallTimestampInitializer(
    private val storeAppInstallTimestamp: StoreAppInstallTimestampUseCase
) : ApplicationBootstrapTask {
    override fun onApplicationCreate(application: Application) {
        // noop
    }

    /**
     * The use case runs in the suspending post-start phase, so it stays off the creation path.
     */
    override suspend fun onPostStart(application: Application) {
        storeAppInstallTimestamp()
    }
}
