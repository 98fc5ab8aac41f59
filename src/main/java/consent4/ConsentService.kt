/*
 * Abstracts a consent backend that says whether consent is needed, exposes an optional location
 * and settings ID, and sends consent choices asynchronously.
 */
package consent4

import com.usercentrics.sdk.v2.location.data.UsercentricsLocation

interface ConsentService {
    val location: UsercentricsLocation?

    fun isConsentRequired(): Boolean

    fun getSettingsId(): String?

    suspend fun sendConsent(
        choice: String,
        provider: String,
        timestamp: String,
        consentValue: Boolean,
    )
}
