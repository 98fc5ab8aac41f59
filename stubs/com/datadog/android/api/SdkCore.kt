// Stands in for com.datadog.android.api.SdkCore of the Datadog Android SDK (not served by the registry): the handle of one initialized SDK instance; nothing is uploaded.
package com.datadog.android.api

import com.datadog.android.DatadogSite
import com.datadog.android.privacy.TrackingConsent

/**
 * One initialized SDK instance: the client token, environment, variant, service and site it was
 * configured with, and the tracking consent given at initialization.
 */
interface SdkCore {
    val name: String
    val clientToken: String
    val env: String
    val variant: String
    val service: String
    val site: DatadogSite
    var trackingConsent: TrackingConsent
}
