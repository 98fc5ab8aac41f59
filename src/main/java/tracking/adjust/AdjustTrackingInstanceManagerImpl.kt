/*
 * Starts the Adjust SDK at most once for each instance by passing the provided config to initSdk
 * and then enabling it. When tracking is allowed, the stored preferences are read first, and the
 * marketing flag is reported as DMA consent before the SDK starts.
 */
package tracking.adjust

import com.adjust.sdk.AdjustInstance
import de.bravivan.contract.tracking.privacysettings.domain.GetTrackingPreferencesUseCase
import de.bravivan.tracking.core.domain.TrackDMAConsentUseCase
import de.bravivan.tracking.core.domain.TrackingInstanceManager
import My.AdjustConfigProvider

class AdjustTrackingInstanceManagerImpl(
    private val configProvider: AdjustConfigProvider,
    private val adjustInstance: AdjustInstance,
    private val trackDMAConsentUseCase: TrackDMAConsentUseCase,
    private val getTrackingPreferencesUseCase: GetTrackingPreferencesUseCase
) : TrackingInstanceManager {
    /**
     * This flag is set only at the end of initSdk, so every initialize call after a successful
     * start does nothing.
     */
    private var initialized = false

    private fun initSdk() {
        adjustInstance.initSdk(configProvider.get())
        adjustInstance.enable()
        initialized = true
    }

    /**
     * For example, initialize(true) reads the preferences, reports shouldTrackMarketing, and only
     * then calls initSdk.
     */
    private suspend fun trackAndInit() {
        val trackingPreferences = getTrackingPreferencesUseCase()
        trackDMAConsentUseCase(trackingPreferences.shouldTrackMarketing)
        initSdk()
    }

    override suspend fun initialize(shouldTrack: Boolean) {
        if (!initialized) {
            if (shouldTrack) {
                trackAndInit()
            } else {
                initSdk()
            }
        }
    }
}
