// Stands in for the public models of com.usercentrics.sdk (Usercentrics consent SDK, not served by the registry); accessor names a(), b(), ... are the SDK's minified names that the app calls.
package com.usercentrics.sdk

import com.usercentrics.sdk.models.settings.UsercentricsConsentType
import com.usercentrics.sdk.v2.location.data.UsercentricsLocation

/** How the SDK is set up: the settings to load and how much it logs (the app's log level enum). */
data class UsercentricsOptions(
    val settingsId: String = "",
    val logLevel: Enum<*>? = null
)

/** One change of a service's consent. */
data class UsercentricsConsentHistoryEntry(
    val status: Boolean,
    val type: UsercentricsConsentType?,
    val timestampInMillis: Long
)

/** The consent state of one service (data processor) with its history. */
data class UsercentricsServiceConsent(
    val templateId: String,
    val status: Boolean,
    val history: List<UsercentricsConsentHistoryEntry>,
    val type: UsercentricsConsentType?,
    val dataProcessor: String,
    val version: String,
    val isEssential: Boolean
) {
    /** Whether the service has consent. */
    fun b(): Boolean = status

    /** The service's template id. */
    fun c(): String = templateId
}

/** A user's choice for one service. */
data class UserDecision(
    val serviceId: String,
    val consent: Boolean
)

/** What the SDK knows once it is ready: whether consent must be asked for, and the consents. */
data class UsercentricsReadyStatus(
    val shouldCollectConsent: Boolean,
    val consents: List<UsercentricsServiceConsent>,
    val location: UsercentricsLocation = UsercentricsLocation()
)

/** An ad-tech provider of the Additional Consent Mode. */
data class AdTechProvider(
    val id: Int,
    val name: String,
    val privacyPolicyUrl: String,
    val consent: Boolean
)

/** How the user left the consent UI. */
enum class UsercentricsUserInteraction {
    ACCEPT_ALL,
    DENY_ALL,
    GRANULAR,
    NO_INTERACTION
}

/**
 * Custom domains for the SDK's endpoints. With none set (all blank) the SDK's default endpoints
 * are used.
 */
data class UsercentricsDomains(
    val cdnUrl: String = "",
    val consentUrl: String = "",
    val languageUrl: String = "",
    val settingsUrl: String = ""
) {
    fun d(): String = cdnUrl

    fun e(): String = consentUrl

    fun f(): String = languageUrl

    fun g(): String = settingsUrl

    /** Whether custom domains are in use. */
    fun h(): Boolean =
        cdnUrl.isNotBlank() || consentUrl.isNotBlank() || languageUrl.isNotBlank() || settingsUrl.isNotBlank()
}
