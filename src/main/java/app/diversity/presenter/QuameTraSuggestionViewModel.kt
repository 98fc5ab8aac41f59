/*
 * Drives the suggestion input screen. It holds the typed text and shows it through uiState
 * together with translated labels. It sends screen views, submissions and cancels to tracking, and
 * emits navigation events. On submit it tracks the text with forbidden characters removed and then
 * sends NavigateToNext with the origin. On back it tracks a cancel and then sends Finish.
 */
package app.diversity.presenter

import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.diversity.contract.domain.model.Origin
import de.bravivan.diversity.suggestion.view.model.SubmitQuameTraSuggestionTrackingEvent
import de.bravivan.ixdelin.suggestions.model.SuggestionUiEvent
import de.bravivan.ixdelin.suggestions.model.SuggestionUiState
import diversity.R
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import app.mapping.Mapper
import app.search.QuameTraSuggestionNavigationHandler.NavigationEvent

class QuameTraSuggestionViewModel(
    private val origin: Origin,
    translator: Translator,
    private val trackEvent: TrackEventUseCase,
    private val categoryMapper: Mapper<Origin, String>,
) : QuameTraSuggestionViewModelBase() {

    /**
     * A rendezvous Channel: trySend delivers only while navigationEvents is being collected, and
     * each event goes to a single collector.
     */
    private val uiEvents = Channel<NavigationEvent>()
    /**
     * Holds the latest text from SuggestionTextChanged; submitting without typing tracks an empty
     * string.
     */
    private var text: String = ""
    /**
     * Translations are fetched once, when the view model is built.
     */
    private val labelText = translator.getTranslation(R.string.buttonStringId)

    private val descriptionText = translator.getTranslation(R.string.subtitleStringId)

    private val titleText = translator.getTranslation(R.string.errorStringId)

    private val buttonText = translator.getTranslation(R.string.hintStringId)


    /**
     * Each slot takes its text from a different resource: the title from errorStringId, the
     * description from subtitleStringId, the placeholder from hintStringId and the button from
     * buttonStringId.
     */
    override val uiState = MutableStateFlow(
        SuggestionUiState(
            suggestion = "",
            titleText = titleText,
            suggestionContentText = descriptionText,
            placeHolderText = buttonText,
            buttonText = labelText
        )
    )

    override val navigationEvents = uiEvents.receiveAsFlow()

    override fun onUiEvent(event: SuggestionUiEvent) {
        when(event) {
            is SuggestionUiEvent.OnBack -> onCancel()
            is SuggestionUiEvent.Submit -> onSubmit()
            is SuggestionUiEvent.SuggestionTextChanged -> updateText(event.text)
        }
    }

    override fun trackScreenView() {
        val trackingScreen = SubmitQuameTraSuggestionTrackingEvent(
            action = "screen_view",
            category = categoryMapper.map(origin)
        )

        trackEvent(trackingScreen)
    }

    private fun onCancel() {
        trackCancel()
        uiEvents.trySend(NavigationEvent.Finish)
    }

    private fun onSubmit() {
        // Only the tracked copy is stripped; the stored text and uiState keep the text as typed,
        // so "a<b>" is tracked as "ab".
        trackSubmitText(text.stripForbiddenCharacters())
        // The next screen receives only origin; the suggestion text is not passed on.
        navigateToResult()
    }

    private fun navigateToResult() {
        val resultEvent = NavigationEvent.NavigateToNext(origin)
        uiEvents.trySend(resultEvent)
    }

    private fun updateText(newText: String) {
        text = newText
        // update applies the copy to the latest state value atomically, so concurrent updates are
        // not lost.
        uiState.update {
            it.copy(suggestion = newText)
        }
    }

    private fun trackSubmitText(text: String) {
        val trackingEvent = SubmitQuameTraSuggestionTrackingEvent(
            action = "text_input",
            targetId = text,
            category = categoryMapper.map(origin)
        )
        trackEvent(trackingEvent)
    }

    private fun trackCancel() {
        val trackingEvent = SubmitQuameTraSuggestionTrackingEvent(
            action = "click",
            targetId = "Cancel",
            category = categoryMapper.map(origin))
        trackEvent(trackingEvent)
    }

    /**
     * Drops every character found in forbiddenCharacters and keeps the rest in their order; for
     * example "{x}" becomes "x".
     */
    private fun String.stripForbiddenCharacters(): String =
        filterNot { it in forbiddenCharacters }
}
