package app.alignment

import com.usercentrics.sdk.UsercentricsConsentHistoryEntry
import com.usercentrics.sdk.UsercentricsServiceConsent
import model.ConsentHistoryEntry
import model.ServiceDetails

/**
 * Passes the whole consent history through, and takes the consent type from the latest history
 * entry only. An empty history leaves the type null.
 */
fun ServiceDetails.toUsercentricsServiceConsent(): UsercentricsServiceConsent {
    return UsercentricsServiceConsent(
        this.templateId,
        this.consent.status,
        this.consent.history.map { it.toConsentHistoryEntry() },
        this.consent.history.lastOrNull()?.type,
        this.dataProcessor,
        this.version,
        this.isEssential
    )
}

/**
 * Copies status, type and timestamp one for one.
 */
fun ConsentHistoryEntry.toConsentHistoryEntry(): UsercentricsConsentHistoryEntry {
    return UsercentricsConsentHistoryEntry(
        this.status,
        this.type,
        this.timestamp
    )
}
