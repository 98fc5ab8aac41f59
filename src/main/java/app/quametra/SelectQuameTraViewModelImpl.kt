/*
 * Drives the select screen. On creation it shows a loading state and loads gender attributes for
 * the argument's gender, then shows them or an error. Raw state lives in a private
 * MutableStateFlow, which is debounced and shared eagerly as uiState, while navigation requests go
 * out through a channel exposed as navigationEvents. UI events toggle the selection, close the
 * screen with the current choice, or open the suggestion screen. Clicks and screen views are
 * tracked with a category mapped from the origin.
 */
package app.quametra

import androidx.lifecycle.viewModelScope
import app.mapping.Mapper
import app.util.debounceValue
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.core.models.Result
import de.bravivan.diversity.contract.domain.model.Origin
import de.bravivan.diversity.domain.LoadGenderAttributesUseCase
import de.bravivan.diversity.domain.model.DiversityQuameTra
import de.bravivan.diversity.suggestion.view.model.QuameTraTrackingEvent
import de.bravivan.diversity.view.model.SelectQuameTraScreenUiEvent
import de.bravivan.diversity.view.model.SelectQuameTraUiState
import de.bravivan.diversity.view.model.SelectQuameTraViewModelArgument
import feature.diversity.DiversityEvent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SelectQuameTraViewModelImpl @AssistedInject constructor(
    @Assisted private val arguments: SelectQuameTraViewModelArgument,
    private val loadGenderAttributesUseCase: LoadGenderAttributesUseCase,
    private val trackEventUseCase: TrackEventUseCase,
    private val categoryMapper: Mapper<Origin, String>,
) : SelectQuameTraViewModel() {

    /**
     * Every state change made here is written to this flow, but consumers read the debounced
     * uiState instead.
     */
    private val uiStateFlow = MutableStateFlow<SelectQuameTraUiState>(SelectQuameTraUiState.Initial)
    /**
     * This is a default rendezvous channel, so trySend delivers only while a collector is waiting
     * in navigationEvents, and each event reaches one collector.
     */
    private val navigationChannel: Channel<DiversityEvent> = Channel()

    /**
     * The flow is started eagerly in viewModelScope, so value can be read at once and starts at
     * Initial. The isLoading predicate marks ContentLoading as the loading state for
     * debounceValue's timing.
     */
    override val uiState = uiStateFlow
        .debounceValue(
            waitMillis = 100,
            afterLoading = 500,
            isLoading = { it is SelectQuameTraUiState.ContentLoading },
        )
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = SelectQuameTraUiState.Initial,
        )

    override val navigationEvents: Flow<DiversityEvent> = navigationChannel.receiveAsFlow()

    /**
     * This block runs after the property initializers above, so uiStateFlow already exists when
     * showLoading writes to it.
     */
    init {
        loadGenderAttributes()
    }

    override fun onEvent(event: SelectQuameTraScreenUiEvent) {
        when (event) {
            is SelectQuameTraScreenUiEvent.OnQuameTraClick -> {
                selectQuameTra(event.selectedQuameTra)
            }

            is SelectQuameTraScreenUiEvent.OnNavigateBack -> onNavigateBack()
            SelectQuameTraScreenUiEvent.OnOpenSuggestion -> onOpenSuggestion()
        }
    }

    override fun trackScreenView() {
        trackEventUseCase(
            QuameTraTrackingEvent(
                action = "screen_view",
                category = categoryMapper.map(arguments.origin),
            ),
        )
    }

    private fun loadGenderAttributes() {
        showLoading()
        viewModelScope.launch {
            // A Success with an empty list is still treated as an error by onGendersLoaded.
            when (val result = loadGenderAttributesUseCase(arguments.gender)) {
                is Result.Error -> onLoadFailed()
                is Result.Success -> onGendersLoaded(result.data)
            }
        }
    }

    private fun onGendersLoaded(attributes: List<DiversityQuameTra>) {
        if (attributes.isEmpty()) {
            showError()
            return
        }

        showContent(attributes)
    }

    private fun onLoadFailed() {
        showError()
    }

    private fun onNavigateBack() {
        // The selection comes from the published uiState, so it is used when Content is shown. In
        // the loading, error or initial states, the screen closes with the initial attribute.
        val uiStateValue = uiState.value
        val selectedQuameTra = if (uiStateValue is SelectQuameTraUiState.Content) {
            uiStateValue.selectedQuameTra
        } else {
            arguments.initialAttribute
        }

        // Only a close without any selection counts as a cancel for tracking.
        if (selectedQuameTra == null) {
            trackClick("Cancel")
        }

        navigationChannel.trySend(
            DiversityEvent.CloseSelectQuameTra(selectedQuameTra),
        )
    }

    private fun onOpenSuggestion() {
        trackClick("suggest_gender")

        navigationChannel.trySend(
            DiversityEvent.OpenSuggestion(
                arguments.origin,
            ),
        )
    }

    /**
     * Worked example: with id 3 selected, clicking id 3 sets the selection to null and clicking id
     * 5 selects 5. In any state other than Content, the click leaves the state unchanged.
     */
    private fun selectQuameTra(attribute: DiversityQuameTra) {
        // Clicking the already selected attribute clears the selection.
        uiStateFlow.update { state ->
            (state as? SelectQuameTraUiState.Content)?.let { content ->
                content.copy(
                    selectedQuameTra = attribute.takeIf { it.id != content.selectedQuameTra?.id },
                )
            } ?: state
        }
    }

    private fun showContent(attributes: List<DiversityQuameTra>) {
        // Each successful load resets the selection to the initial attribute from the argument.
        uiStateFlow.value = SelectQuameTraUiState.Content(
            genderAttributes = attributes,
            selectedQuameTra = arguments.initialAttribute,
        )
    }

    private fun showError() {
        uiStateFlow.value = SelectQuameTraUiState.ContentError
    }

    private fun showLoading() {
        uiStateFlow.value = SelectQuameTraUiState.ContentLoading
    }

    private fun trackClick(
        label: String,
    ) {
        // This shares the origin-based category with trackScreenView and adds the label as
        // targetId.
        trackEventUseCase(
            QuameTraTrackingEvent(
                action = "click",
                targetId = label,
                category = categoryMapper.map(arguments.origin),
            ),
        )
    }
}
