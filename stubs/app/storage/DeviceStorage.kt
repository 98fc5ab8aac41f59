// Stands in for DeviceStorage of the Usercentrics consent SDK (not served by the registry), under the
// package the app's copies of its consent deciders import: the SDK's own device storage, kept in the
// app's shared preferences.
package app.storage

import android.content.SharedPreferences

/**
 * The consent state stored on the device: when the user last gave GDPR/TCF consent, when the
 * CCPA choice was saved, and the preferences that the IAB strings are kept in.
 */
open class DeviceStorage(private val preferences: SharedPreferences) {

    /** Time (ms) of the user's last GDPR/TCF consent; null when the user never gave one. */
    val consentTimestamp: Long?
        get() = readLong(KEY_CONSENT_TIMESTAMP)

    /** Time (ms) of the last saved CCPA choice; null when none was saved. */
    val ccpaConsentTimestamp: Long?
        get() = readLong(KEY_CCPA_TIMESTAMP)

    /** The preferences the IAB strings (US privacy string) are kept in. */
    fun key(): SharedPreferences = preferences

    /** Stores the time (ms) of the CCPA choice; 0 when the choice was cleared. */
    fun save(ccpaTimestamp: Long) {
        preferences.edit().putLong(KEY_CCPA_TIMESTAMP, ccpaTimestamp).apply()
    }

    private fun readLong(key: String): Long? =
        if (preferences.contains(key)) preferences.getLong(key, 0L) else null

    private companion object {
        const val KEY_CONSENT_TIMESTAMP = "usercentrics_consent_timestamp"
        const val KEY_CCPA_TIMESTAMP = "usercentrics_ccpa_timestamp"
    }
}
