/*
 * Declares a suspending source that supplies legal-basis localization for an optional language, or
 * null.
 */
package app.consent.legal

import com.usercentrics.sdk.v2.translation.data.LegalBasisLocalization

interface LegalBasisLocalizationSource {
    suspend fun getLegalBasisLocalization(language: String?, forceRefresh: Boolean): LegalBasisLocalization?
}
