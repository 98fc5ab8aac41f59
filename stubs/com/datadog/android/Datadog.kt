// Stands in for com.datadog.android.Datadog of the Datadog Android SDK (not served by the registry): initialization only; no data leaves the device.
package com.datadog.android

import android.content.Context
import android.util.Log
import com.datadog.android.api.SdkCore
import com.datadog.android.core.configuration.Configuration
import com.datadog.android.privacy.TrackingConsent

/**
 * Entry point of the SDK. initialize creates the one default instance (a second call returns
 * null, as the SDK does for an instance name already in use); a blank client token is refused
 * with null as well, since there is nothing to report to.
 */
object Datadog {
    private const val TAG = "Datadog"
    private const val DEFAULT_INSTANCE_NAME = "_dd.sdk_core.default"

    private val instances = mutableMapOf<String, SdkCore>()

    @JvmStatic
    fun initialize(context: Context, configuration: Configuration, trackingConsent: TrackingConsent): SdkCore? =
        synchronized(instances) {
            if (configuration.clientToken.isBlank()) {
                Log.w(TAG, "Datadog not initialized: the client token is blank")
                return null
            }
            if (instances.containsKey(DEFAULT_INSTANCE_NAME)) {
                Log.w(TAG, "Datadog is already initialized")
                return null
            }
            val core = DefaultSdkCore(
                name = DEFAULT_INSTANCE_NAME,
                clientToken = configuration.clientToken,
                env = configuration.env,
                variant = configuration.variant,
                service = configuration.service ?: context.packageName,
                site = configuration.site,
                trackingConsent = trackingConsent
            )
            instances[DEFAULT_INSTANCE_NAME] = core
            core
        }

    @JvmStatic
    fun isInitialized(): Boolean = synchronized(instances) { instances.containsKey(DEFAULT_INSTANCE_NAME) }

    @JvmStatic
    fun setTrackingConsent(consent: TrackingConsent) {
        synchronized(instances) { instances[DEFAULT_INSTANCE_NAME]?.trackingConsent = consent }
    }

    private class DefaultSdkCore(
        override val name: String,
        override val clientToken: String,
        override val env: String,
        override val variant: String,
        override val service: String,
        override val site: DatadogSite,
        @Volatile override var trackingConsent: TrackingConsent
    ) : SdkCore
}
