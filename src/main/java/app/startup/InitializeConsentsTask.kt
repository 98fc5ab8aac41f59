/*
 * Sets up consents and tracking across three startup phases. At creation the consent configurator
 * runs without suspending. After start, tracking services are reconfigured first and the consent
 * configuration then runs in its suspending form. A configuration change reruns only the consent
 * configuration.
 */
package app.startup

import android.app.Application
import app.bootstrap.ApplicationBootstrapTask
import app.tasks2.SuspendableTask
import app.util.successDataOrNull
import de.bravivan.contract.consents.domain.usecase.HasUserConsentUseCase
import de.bravivan.contract.tracking.core.domain.TrackingConfigManager
import de.bravivan.contract.tracking.core.domain.model.TrackingPreferences
import de.bravivan.contract.tracking.privacysettings.domain.GetTrackingPreferencesUseCase

class InitializeConsentsTask(
    private val consentsConfigurator: SuspendableTask,
    private val hasUserConsentUseCase: HasUserConsentUseCase,
    private val getTrackingPreferences: GetTrackingPreferencesUseCase,
    private val trackingConfigManager: TrackingConfigManager
) : ApplicationBootstrapTask {
    override fun onApplicationCreate(application: Application) {
        consentsConfigurator.run()
    }

    override suspend fun onConfigChange(application: Application) {
        initConsentsConfiguration()
    }

    override suspend fun onPostStart(application: Application) {
        // Tracking is reconfigured before the consent configuration reruns.
        initTrackingConfiguration()
        initConsentsConfiguration()
    }

    private suspend fun initConsentsConfiguration() {
        consentsConfigurator.runSuspending()
    }

    private suspend fun initTrackingConfiguration() {
        // A failed lookup yields null, and the strict == true check treats null like false. So
        // only a confirmed consent loads the user's stored preferences. Example: error -> null ->
        // TrackingPreferences.Default.
        val hasUserConsent = hasUserConsentUseCase().successDataOrNull()
        val trackingPreferences =
            if (hasUserConsent == true) getTrackingPreferences() else TrackingPreferences.Default
        trackingConfigManager.reconfigureTrackingServices(trackingPreferences)
    }

}
