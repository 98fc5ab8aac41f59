// Stands in for com.datadog.android.privacy.TrackingConsent of the Datadog Android SDK (not served by the registry).
package com.datadog.android.privacy

/**
 * Whether the user agreed to data collection: only GRANTED lets log entries be kept.
 */
enum class TrackingConsent {
    GRANTED,
    NOT_GRANTED,
    PENDING
}
