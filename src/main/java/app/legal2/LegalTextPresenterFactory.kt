/*
 * Builds a LegalTranslationFactory from the given mapper and translator, passing both through
 * unchanged and in that order; the object holds no state.
 */
package app.legal2

import app.legal.LegalDocumentMapper
import de.bravivan.contract.translation.domain.Translator
import legal.translation.LegalTranslationFactory

object LegalTextPresenterFactory {

    fun createLegalTextPresenter(legalTypeToTranslationResIdMapper: LegalDocumentMapper, translator: Translator): LegalTranslationFactory {
        return LegalTranslationFactory(
            legalTypeToTranslationResIdMapper,
            translator,
        )
    }
}
