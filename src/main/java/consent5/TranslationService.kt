/*
 * Holds legal-basis localizations and loads them by language on demand.
 */
package consent5

import com.usercentrics.sdk.v2.translation.data.LegalBasisLocalization

interface TranslationService {
    val translations: LegalBasisLocalization?
    suspend fun loadTranslations(language: String, isForceReload: Boolean)
}
