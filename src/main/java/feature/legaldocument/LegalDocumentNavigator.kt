/*
 * Opens a legal document of a given type, or a URL, using the caller's Context.
 */
package feature.legaldocument

import android.content.Context
import de.bravivan.contract.legaldocument.domain.model.LegalDocumentType

interface LegalDocumentNavigator {
    fun openLegalDocument(type: LegalDocumentType, context: Context)
    fun openUrl(url: String, context: Context)
}
