/*
 * Backs the lifestyle suggestion screen. Edits set textState, which feeds uiState and is written
 * back to the SavedStateHandle, while submit and back each send a one-shot ResultEvent. The
 * starting text comes from getOrDefault, with initialSuggestion as the fallback. Submit passes
 * non-blank text to the use case together with the category, after removing disallowed characters.
 */
package app.lifestyle.di

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.android.ext.getOrDefault
import app.lifestyle.flow.ResultEvent
import app.resources.ids9.StringIds
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.dorsano.lifestyle.suggestion.domain.usecase.SubmitLifestyleSuggestionUseCase
import de.bravivan.elementvalues.contract.domain.model.LifestyleCategoryType
import de.bravivan.ixdelin.suggestions.model.SuggestionUiEvent
import de.bravivan.ixdelin.suggestions.model.SuggestionUiState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn

class LifestyleSuggestionViewModelImpl(
    initialSuggestion: String,
    private val category: LifestyleCategoryType,
    private val savedStateHandle: SavedStateHandle,
    private val submitLifestyleSuggestionUseCase: SubmitLifestyleSuggestionUseCase,
    translator: Translator,
) : SuggestionViewModel() {
    /**
     * A rendezvous channel: trySend drops the result event if no collector is waiting at that
     * moment.
     */
    private val eventChannel = Channel<ResultEvent>()
    private val textState = MutableStateFlow(
        savedStateHandle.getOrDefault(SAVE_STATE_KEY, initialSuggestion)
    )

    /**
     * Labels are looked up once at construction and reused in every emitted state.
     */
    private val titleText: String = translator.getTranslation(StringIds.suggestionTitle)
    private val hintText: String = translator.getTranslation(StringIds.suggestionHint)
    private val submitLabel: String = translator.getTranslation(StringIds.suggestionSubmit)
    private val cancelLabel: String = translator.getTranslation(StringIds.suggestionCancel)

    // Texts over the length limit are not shown or saved.
    override val uiState: StateFlow<SuggestionUiState> = textState
        .filter { text -> text.length <= MAX_SUGGESTION_LENGTH }
        .onEach { text -> savedStateHandle[SAVE_STATE_KEY] = text }
        .map { text ->
            SuggestionUiState(
                suggestion = text,
                titleText = titleText,
                placeHolderText = hintText,
                buttonText = submitLabel,
            )
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = emptyUiState(),
        )

    override val events = eventChannel.receiveAsFlow()

    override fun onEvent(event: SuggestionUiEvent) {
        when (event) {
            is SuggestionUiEvent.Submit -> submit()
            is SuggestionUiEvent.OnBack -> emitBack()
            is SuggestionUiEvent.SuggestionTextChanged -> updateText(event.text)
        }
    }

    private fun emitBack() {
        eventChannel.trySend(ResultEvent.Dismissed)
    }

    private fun emitSubmitted() {
        eventChannel.trySend(ResultEvent.Confirmed)
    }

    private fun submit() {
        val rawText = textState.value
        // Blank text skips the use case, but Confirmed is still emitted, so the screen closes
        // either way.
        if (rawText.isNotBlank()) {
            // For example "tea<s>" is submitted as "teas".
            val sanitized = rawText.stripDisallowedChars()
            submitLifestyleSuggestionUseCase(sanitized, category)
        }
        emitSubmitted()
    }

    private fun String.stripDisallowedChars(): String = filterNot { it in disallowedChars }

    /**
     * Text over 50 chars still lands here; typing a 51st char leaves uiState and the saved value
     * at the 50-char text.
     */
    private fun updateText(text: String) {
        textState.value = text
    }

    /**
     * Used only as stateIn's initial value, shown before the pipeline's first emission.
     */
    private fun emptyUiState() = SuggestionUiState(suggestion = "")

    private companion object {
        // Key for the current text in the SavedStateHandle, read at construction and written on
        // each accepted change.
        const val SAVE_STATE_KEY = "state.key.suggestion"
        // Inclusive limit: 50 chars pass the filter, 51 do not.
        const val MAX_SUGGESTION_LENGTH = 50
    }
}
