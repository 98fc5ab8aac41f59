/*
 * Abstract contract for the legal document screen's state: LiveData for navigation events, title,
 * loading and error message resources, plus commands for loading, clearing errors and lifecycle
 * signals.
 */
package app.legaldocument.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import de.bravivan.contract.legaldocument.domain.model.LegalDocumentType
import de.bravivan.legaldocument.view.model.LegalNavigationEvent

abstract class LegalDocumentViewModel : ViewModel() {

    abstract val navigationEvents: LiveData<LegalNavigationEvent>

    abstract val pageTitle: LiveData<String?>

    abstract val loadingMessageRes: LiveData<Int?>

    abstract val errorMessageRes: LiveData<Int?>

    /**
     * A plain property rather than LiveData, read once on each refresh.
     */
    abstract val alternativeUrl: String?

    abstract fun loadDocument(type: LegalDocumentType)

    abstract fun loadUrl(url: String)

    abstract fun loadDefaultDocument()

    abstract fun clearError()

    abstract fun markPageLoaded()

    abstract fun onScreenResumed()

    abstract fun consumeAlternativeUrl()

    abstract fun isInternalUrl(url: String): Boolean
}
