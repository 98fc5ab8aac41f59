/*
 * Bootstrap task that initializes the crash logger at application creation, keyed by the user
 * chiffre.
 */
package app.startup

import android.app.Application
import app.bootstrap.ApplicationBootstrapTask
import crash.reporting.Logger
import de.bravivan.contract.user.domain.GetUserChiffreUseCase

class CrashManagerInitializer(
    private val crashManager: Logger,
    private val getUserChiffre: GetUserChiffreUseCase
) : ApplicationBootstrapTask {
    override fun onApplicationCreate(application: Application) {
        // A missing chiffre becomes an empty string, so init never receives null.
        crashManager.init(getUserChiffre().orEmpty())
    }
}
