/*
 * Keeps the legal-basis localization returned by the source in memory for readers of translations.
 */
package consent5

import app.consent.legal.LegalBasisLocalizationSource

import com.usercentrics.sdk.v2.translation.data.LegalBasisLocalization

class TranslationServiceImpl(private val translationRepository: LegalBasisLocalizationSource) : TranslationService {

    /**
     * Null until loadTranslations first returns; each call overwrites it with the source's latest
     * result.
     */
    override var translations: LegalBasisLocalization? = null
        private set

    override suspend fun loadTranslations(language: String, isForceReload: Boolean) {
        translations = translationRepository.getLegalBasisLocalization(language, isForceReload)
    }
}
