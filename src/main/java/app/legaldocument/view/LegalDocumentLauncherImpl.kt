/*
 * Starts the legal document screen from a given context, for either a document type or a url. It
 * builds the intents with LegalDocumentIntentFactory and launches them with Context.startActivity.
 */
package app.legaldocument.view

import android.content.Context
import app.gallery.factory.LegalDocumentIntentFactory
import de.bravivan.contract.legaldocument.domain.model.LegalDocumentType
import feature.legaldocument.LegalDocumentNavigator
import javax.inject.Inject

class LegalDocumentLauncherImpl @Inject constructor(private val intentFactory: LegalDocumentIntentFactory) : LegalDocumentNavigator {

    override fun openUrl(url: String, context: Context) {
        val intent = intentFactory.createLegalDocumentIntentWithUrl(url = url, context = context)
        context.startActivity(intent)
    }

    override fun openLegalDocument(type: LegalDocumentType, context: Context) {
        context.startActivity(intentFactory.createLegalDocumentIntent(type, context))
    }
}
