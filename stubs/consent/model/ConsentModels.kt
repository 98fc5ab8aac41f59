// Stands in for UI models of the Usercentrics consent SDK (not served by the registry), under the
// package the app's copies of its mappers (consent2) import: service groups, "powered by" text and the
// legacy consent history shown in the banner.
package consent.model

/** A service (data processor) as the banner lays it out: its id, category and layout. */
data class ConsentService(
    val id: String,
    val category: String?,
    val layout: String?
)

/** The "powered by" line of the banner: shown or not, with the text before and after the name. */
data class PoweredBy(
    val isEnabled: Boolean,
    val prefix: String,
    val suffix: String
)

/** The "powered by" line as it is shown. */
data class PoweredByText(val text: String)

/** Whether a consent was given or denied explicitly (by the user) or implicitly. */
typealias ConsentSettings2 = com.usercentrics.sdk.models.settings.UsercentricsConsentType

/** One decision of the legacy consent history. */
data class ConsentHistoryEntry(
    val id: String,
    val isAccepted: Boolean,
    val consentSettings: ConsentSettings2
)

/** A service's legacy consent: its decisions, oldest first, and the service version. */
data class LegacyConsent(
    val entries: List<ConsentHistoryEntry>,
    val version: String
)

/** One line of the consent history section: on or off, its label and the decision's id. */
data class ConsentItem(
    val isActive: Boolean,
    val label: String,
    val id: String
)

/** The consent history section of a service: its lines and the service version. */
data class ConsentSection(
    val items: List<ConsentItem>,
    val version: String
)
