/*
 * Creates the legal document view model from injected translation, tracking, URL query
 * configuration, type-to-URL mapping and URL loading check dependencies. The view model framework
 * calls create with a requested class, and only LegalDocumentViewModel is handled.
 */
package app.gallery.factory

import androidx.lifecycle.ViewModel
import legaldocument.url.LegalUrlLoadingVerifier
import legaldocument.url.UrlQueryParameterConfigurator
import app.legaldocument.view.LegalDocumentViewModel
import app.legaldocument.view.LegalDocumentViewModelImpl
import app.legaldocument.view.LegalDocumentViewModelFactory as LegalDocumentViewModelProviderFactory
import app.mapping.Mapper
import de.bravivan.contract.legaldocument.domain.model.LegalDocumentType
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.translation.domain.Translator

/**
 * The imported factory interface is renamed on import because it has the same simple name as this
 * class.
 */
class LegalDocumentViewModelFactory(
    private val translator: Translator,
    private val trackEventUseCase: TrackEventUseCase,
    private val urlQueryParameterConfigurator: UrlQueryParameterConfigurator,
    private val legalDocumentTypeToUrlMapper: Mapper<LegalDocumentType, String>,
    private val legalUrlLoadingVerifier: LegalUrlLoadingVerifier
) : LegalDocumentViewModelProviderFactory {
    /**
     * The cast to T is unchecked because the generic type cannot be tested at run time. The when
     * branch has already matched the requested class.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when (modelClass) {
        // The requested class is compared by equality, so LegalDocumentViewModelImpl or any other
        // class, subclass or not, falls to the else branch and throws IllegalArgumentException.
        LegalDocumentViewModel::class.java -> LegalDocumentViewModelImpl(
            translator,
            trackEventUseCase,
            urlQueryParameterConfigurator,
            legalDocumentTypeToUrlMapper,
            legalUrlLoadingVerifier
        ) as T
        else -> throw IllegalArgumentException("Unknown ViewModel class ${modelClass.simpleName}")
    }
}
