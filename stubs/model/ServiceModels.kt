// Stands in for the service models of the Usercentrics consent SDK (not served by the registry),
// under the package the app's copies of its consent mappers (app.alignment) import.
package model

import com.usercentrics.sdk.models.settings.UsercentricsConsentType

/** One change of a service's consent: given or not, how, and when (ms). */
data class ConsentHistoryEntry(
    val status: Boolean,
    val type: UsercentricsConsentType?,
    val timestamp: Long
)

/** A service's consent: whether it is given now, and its history. */
data class ServiceConsent(
    val status: Boolean,
    val history: List<ConsentHistoryEntry>
)

/** A service (data processor) of the settings with the user's consent to it. */
data class ServiceDetails(
    val templateId: String,
    val version: String,
    val dataProcessor: String,
    val categorySlug: String,
    val isEssential: Boolean,
    val consent: ServiceConsent
)
