/*
 * Bootstrap task that resets the injected fraud detection component whenever its
 * application-create hook runs.
 */
package app.startup

import android.app.Application
import app.bootstrap.ApplicationBootstrapTask
import session.Resettable

class FraudDetectionInitializer(
    private val fraudDetectionManager: Resettable
) : ApplicationBootstrapTask {

    override fun onApplicationCreate(application: Application) {
        fraudDetectionManager.reset()
    }
}
