/*
 * Bootstrap task that starts first-open tracking in the post-start phase and leaves application
 * creation empty.
 */
package app.startup

import android.app.Application
import app.bootstrap.ApplicationBootstrapTask
import app.launch.FirstOpenTracker

class FirstOpenInitializer(private val firstOpenTracker: FirstOpenTracker) :
    ApplicationBootstrapTask {
    override fun onApplicationCreate(application: Application) {
        // noop
    }

    override suspend fun onPostStart(application: Application) {
        firstOpenTracker.track()
    }
}
