/*
 * Drives a screen that shows legal documents in a web view, exposing visibility flags, a title and
 * one-shot navigation events as LiveData. loadDocument maps a document type to a URL and also
 * records a screen-view tracking event, while loadUrl takes a URL directly. Both run in
 * viewModelScope, pass the URL through the query parameter configurator, store the result in
 * alternativeUrl and post a LoadUrlInWebView event. The stored tracking event is sent only from
 * onScreenResumed, so nothing is tracked until loadDocument has run at least once.
 */
package app.legaldocument.view

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.legaldocument.translation.LegalDocumentTranslationKeys
import legaldocument.url.LegalUrlLoadingVerifier
import legaldocument.url.UrlQueryParameterConfigurator
import app.livedata.SingleLiveEvent
import app.mapping.Mapper
import de.bravivan.contract.legaldocument.domain.model.LegalDocumentType
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.contract.tracking.core.model.TrackingEvent
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.legaldocument.domain.tracking.CommunityGuidelinesScreenViewTrackingEvent
import de.bravivan.legaldocument.domain.tracking.ComplianceScreenViewTrackingEvent
import de.bravivan.legaldocument.domain.tracking.ConsumerHealthScreenViewTrackingEvent
import de.bravivan.legaldocument.domain.tracking.ImprintScreenViewTrackingEvent
import de.bravivan.legaldocument.domain.tracking.PrivacyPolicyScreenViewTrackingEvent
import de.bravivan.legaldocument.domain.tracking.SafetyScreenViewTrackingEvent
import de.bravivan.legaldocument.domain.tracking.TosScreenViewTrackingEvent
import de.bravivan.legaldocument.domain.tracking.TrackingScreenViewTrackingEvent
import de.bravivan.legaldocument.view.model.LegalNavigationEvent
import kotlinx.coroutines.launch

class LegalDocumentViewModelImpl(
    translator: Translator,
    private val trackEvent: TrackEventUseCase,
    private val urlQueryParameterConfigurator: UrlQueryParameterConfigurator,
    private val legalDocumentTypeToUrlMapper: Mapper<LegalDocumentType, String>,
    private val legalUrlLoadingVerifier: LegalUrlLoadingVerifier
) : LegalDocumentViewModel() {

    /**
     * Set only by loadDocument; it stays null for screens opened through loadUrl, so
     * onScreenResumed then tracks nothing.
     */
    private var trackingEvent: TrackingEvent? = null

    /**
     * Holds View visibility constants (GONE or VISIBLE) even though it is typed as a nullable Int.
     */
    override val loadingMessageRes = MutableLiveData<Int?>(View.GONE)
    override val pageTitle = MutableLiveData<String?>(
        translator.getTranslation(LegalDocumentTranslationKeys.TITLE)
    )
    /**
     * A SingleLiveEvent, so each LoadUrlInWebView event reaches the observer once rather than
     * being replayed.
     */
    override val navigationEvents = SingleLiveEvent<LegalNavigationEvent>()

    override val errorMessageRes = MutableLiveData<Int?>(View.VISIBLE)
    override var alternativeUrl: String? = null

    override fun onScreenResumed() {
        trackingEvent?.let {
            trackEvent(it)
        }
    }

    override fun markPageLoaded() {
        loadingMessageRes.postValue(View.GONE)
    }

    override fun clearError() {
        errorMessageRes.postValue(View.GONE)
    }

    /**
     * Returns true exactly when the verifier does not allow the URL.
     */
    override fun isInternalUrl(url: String) = legalUrlLoadingVerifier.isAllowed(url).not()

    override fun loadDefaultDocument() {
        loadingMessageRes.postValue(View.VISIBLE)
    }

    override fun consumeAlternativeUrl() {
        errorMessageRes.postValue(View.VISIBLE)
    }

    /**
     * The tracking event is stored before the suspending load, so a resume during loading already
     * tracks the new document type.
     */
    override fun loadDocument(legalDocumentType: LegalDocumentType) {
        viewModelScope.launch {
            consumeAlternativeUrl()
            trackingEvent = legalDocumentType.toDwhEvent()
            loadLegalDocument(legalDocumentType)
        }
    }

    override fun loadUrl(url: String) {
        viewModelScope.launch {
            consumeAlternativeUrl()
            // A blank or whitespace-only URL posts no navigation event and only resets the two
            // visibility flags.
            if (url.isNotBlank()) {
                loadLegalDocumentFromUrl(url)
            } else {
                resetVisibilityState()
            }
        }
    }

    private suspend fun loadLegalDocument(type: LegalDocumentType) {
        val url = legalDocumentTypeToUrlMapper.map(type)
        setUrl(url)
        // The non-null assertion relies on setUrl having just assigned alternativeUrl, and the web
        // view receives the configured URL rather than the mapped one.
        postLoadUrl(url = alternativeUrl!!)
    }

    private suspend fun loadLegalDocumentFromUrl(url: String) {
        setUrl(url)
        postLoadUrl(url = alternativeUrl!!)
    }

    /**
     * Posts GONE to the error flag, then VISIBLE to the loading flag.
     */
    private fun resetVisibilityState() {
        clearError()
        loadDefaultDocument()
    }

    private fun postLoadUrl(url: String) {
        navigationEvents.postValue(LegalNavigationEvent.LoadUrlInWebView(url))
    }

    private suspend fun setUrl(url: String) {
        alternativeUrl = urlQueryParameterConfigurator.configure(url)
    }

    /**
     * This when is used as an expression, so adding a LegalDocumentType without a matching case
     * here fails to compile.
     */
    private fun LegalDocumentType.toDwhEvent(): DwhEvent = when (this) {
        LegalDocumentType.CONDITIONS -> TosScreenViewTrackingEvent
        LegalDocumentType.IMPRINT -> ImprintScreenViewTrackingEvent
        LegalDocumentType.PRIVACY -> PrivacyPolicyScreenViewTrackingEvent
        LegalDocumentType.CONSUMER_HEALTH -> ConsumerHealthScreenViewTrackingEvent
        LegalDocumentType.TRACKING -> TrackingScreenViewTrackingEvent
        LegalDocumentType.COMMUNITY_GUIDELINES -> CommunityGuidelinesScreenViewTrackingEvent
        LegalDocumentType.SAFETY -> SafetyScreenViewTrackingEvent
        LegalDocumentType.COMPLIANCE -> ComplianceScreenViewTrackingEvent
    }
}
