/*
 * Contract for building intents that open a legal document, either by document type or by a direct
 * URL.
 */
package app.gallery.factory

import android.content.Context
import android.content.Intent
import de.bravivan.contract.legaldocument.domain.model.LegalDocumentType

interface LegalDocumentIntentFactory {
    fun createLegalDocumentIntent(legalDocumentType: LegalDocumentType, context: Context): Intent
    fun createLegalDocumentIntentWithUrl(url: String, context: Context): Intent
}
