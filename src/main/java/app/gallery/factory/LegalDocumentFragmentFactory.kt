/*
 * Builds a legal document fragment whose arguments carry a document type and a fallback URL,
 * either of which may be null.
 */
package app.gallery.factory

import bundle.BundleFactory
import app.legaldocument.view.LegalDocumentFragment
import de.bravivan.contract.legaldocument.domain.model.LegalDocumentType

class LegalDocumentFragmentFactory(
    private val bundleProvider: BundleFactory
) {

    fun createFragment(legalDocumentType: LegalDocumentType?, alternativeUrlAsFallback: String?): LegalDocumentFragment {
        return LegalDocumentFragment().apply {
            val bundle = bundleProvider.emptyBundle()
            // Both values go under fixed keys, so the fragment must read them back with exactly
            // these strings.
            bundle.putSerializable("legal_document_type_key", legalDocumentType)
            bundle.putString("legal_document_alternative_url_key", alternativeUrlAsFallback)
            // The arguments are set inside apply, before the fragment is returned to the caller.
            arguments = bundle
        }
    }
}
