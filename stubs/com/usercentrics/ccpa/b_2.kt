// Stands in for com.usercentrics.ccpa.b (the CCPA store of the Usercentrics consent SDK, not served by the registry), named b_2 as the app imports it; b() and e() are its minified method names.
package com.usercentrics.ccpa

import android.content.SharedPreferences

/**
 * Keeps the CCPA state as the IAB US privacy string under "IABUSPrivacy_String" in the given
 * preferences, where other IAB-aware libraries read it too. Problems are reported to the logger.
 */
class b_2(
    private val storage: SharedPreferences,
    private val logger: (String) -> Unit
) {
    /** The stored state for the API version; with nothing (readable) stored, all values unknown. */
    fun b(version: Int): CCPAData {
        val stored = storage.getString(KEY, null)
        if (stored.isNullOrBlank()) return CCPAData(version, null, null, null)
        return try {
            val data = CCPAData.fromUSPString(stored)
            if (data.version != version) {
                logger("Stored US privacy string has version ${data.version}, expected $version")
            }
            data.copy(version = version)
        } catch (e: IllegalArgumentException) {
            logger("Cannot read stored US privacy string: ${e.message}")
            CCPAData(version, null, null, null)
        }
    }

    /** Stores the state for the API version. */
    fun e(version: Int, data: CCPAData) {
        val value = data.copy(version = version).toUSPString()
        storage.edit().putString(KEY, value).apply()
        logger("US privacy string saved: $value")
    }

    companion object {
        const val KEY = "IABUSPrivacy_String"
    }
}
