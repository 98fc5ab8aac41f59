/*
 * Builds explicit intents for LegalDocumentActivity through the intentProvider inherited from
 * BaseIntentNavigator. Each intent carries one extra: either the document type or a URL.
 */
package app.gallery.factory

import android.content.Context
import android.content.Intent
import app.notification.intent.BaseIntentNavigator
import app.notification.intent.IntentProvider
import app.notification.intent.IntentUtils
import de.bravivan.contract.legaldocument.domain.model.LegalDocumentType
import de.bravivan.legaldocument.view.LegalDocumentActivity

/**
 * intentProvider and intentUtils go to the base class and are read from there, not kept as fields
 * of this class.
 */
class LegalDocumentIntentFactoryImpl(
    intentProvider: IntentProvider,
    intentUtils: IntentUtils
) : BaseIntentNavigator(intentProvider, intentUtils), LegalDocumentIntentFactory {

    override fun createLegalDocumentIntent(
        legalDocumentType: LegalDocumentType,
        context: Context
    ): Intent {
        // Only the type extra is set, under a key the activity must read with the same string.
        return intentProvider.createExplicitIntent(context, LegalDocumentActivity::class.java)
            .putExtra("extra_legal_document_type", legalDocumentType)
    }

    override fun createLegalDocumentIntentWithUrl(url: String, context: Context): Intent {
        // Only the URL extra is set, under its own key, and no document type is added to this
        // intent.
        return intentProvider.createExplicitIntent(context, LegalDocumentActivity::class.java)
            .putExtra("extra_legal_document_alternative_url", url)
    }
}
