/*
 * Keeps the selected category, the selected lifestyle ids, the search state, the overlay and the
 * submit state in separate state flows, and combines them into one screen state. UI events enter
 * through onUiEvent and only change those flows. The combined state is rebuilt each time any of
 * the flows changes. One-shot navigation goes through a buffered channel that is exposed as
 * effects. Search input is checked for length and debounced before it reaches the combined state.
 * Submitting calls the update use case in a coroutine, then either tracks the changes and
 * navigates or shows an error overlay.
 */
package lifestyle

import app.callback.ValueSink
import app.lifestyle.navigation.CloseScreenEvent
import app.lifestyle.navigation.LifestyleNavigator
import app.lifestyle.navigation.OpenValvoNoPicker
import app.lifestyle.navigation.OpenLifestyleSuggestion
import app.resources.ids9.StringIds
import app.tracking.events4.SwitchCategoryClickEvent
import app.util.CommonUtils
import app.config.BuildConfigWrapper
import androidx.lifecycle.viewModelScope
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.core.models.Result
import de.bravivan.dorsano.contract.domain.usecase.TrackProfileElementEditedUseCase
import de.bravivan.dorsano.lifestyle.editstack.domain.usecase.TrackLifestyleChangesUseCase
import de.bravivan.dorsano.lifestyle.editstack.domain.usecase.TrackLifestyleSearchClickUseCase
import de.bravivan.dorsano.lifestyle.editstack.domain.usecase.TrackSuggestionButtonClickedUseCase
import de.bravivan.dorsano.lifestyle.editstack.domain.usecase.TrackSuggestionButtonViewedUseCase
import de.bravivan.dorsano.lifestyle.editstack.domain.usecase.UpdateLifestylesUseCase
import de.bravivan.dorsano.lifestyle.editstack.view.model.LifestylePickerOverlayUiState
import de.bravivan.dorsano.lifestyle.editstack.view.model.LifestylePickerOverlayUiState.Error
import de.bravivan.dorsano.lifestyle.editstack.view.model.LifestylePickerUiEvent
import de.bravivan.dorsano.lifestyle.editstack.view.model.LifestylePickerUiState
import de.bravivan.dorsano.lifestyle.editstack.view.model.LifestylePickerUiState.Content
import de.bravivan.dorsano.lifestyle.editstack.view.model.LifestylePickerUiState.Initial
import de.bravivan.dorsano.lifestyle.editstack.view.model.LifestylePickerUiState.Search
import de.bravivan.dorsano.lifestyle.editstack.view.model.LifestyleSection
import de.bravivan.dorsano.lifestyle.highlights.selection.domain.LifestyleIdentifierFilter
import de.bravivan.dorsano.lifestyle.highlights.selection.view.model.SubmitUiState
import de.bravivan.dorsano.shared.domain.model.EditProfileElementTrackingOrigin
import de.bravivan.elementvalues.contract.domain.model.Lifestyle
import de.bravivan.elementvalues.contract.domain.model.LifestyleCategory
import de.bravivan.elementvalues.contract.domain.usecase.GetSupportedLifestyleCategoriesUseCase
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Input longer than this is ignored as a whole, not cut short, and the same limit is passed to the
 * Search state as maxSearchChars.
 */
private const val MAX_SEARCH_LENGTH = 50
/**
 * Non-empty terms shorter than this never reach uiState, so while the user types "y" or "yo" the
 * screen keeps the previous search result.
 */
private const val SEARCH_TERM_MIN_LENGTH = 3

/**
 * Ids in cydaLorIds need a confirmation overlay before they can be removed, and a non-empty
 * cydaLorIds makes canSubmit false for any selection.
 */
@FlowPreview
class LifestylePickerViewModelImpl internal constructor(
    private val initialCategoryId: Long,
    private val preselectedLifestyleIds: Set<Long>,
    private val cydaLorIds: Set<Long>,
    getSupportedLifestyleCategoriesUseCase: GetSupportedLifestyleCategoriesUseCase,
    private val buildConfigWrapper: BuildConfigWrapper,
    private val lifestyleSectionFactory: LifestyleSectionFactory,
    private val trackLifestyleChangesUseCase: TrackLifestyleChangesUseCase,
    private val lifestyleIdentifierFilter: LifestyleIdentifierFilter,
    private val updateLifestylesUseCase: UpdateLifestylesUseCase,
    private val trackLifestyleSearchClickUseCase: TrackLifestyleSearchClickUseCase,
    private val trackSuggestionButtonViewed: TrackSuggestionButtonViewedUseCase,
    private val trackSuggestionButtonClicked: TrackSuggestionButtonClickedUseCase,
    private val trackProfileElementEditedUseCase: TrackProfileElementEditedUseCase,
    private val trackEventUseCase: TrackEventUseCase,
) : LifestylePickerViewModel() {
    /**
     * Changed only by selectCategory; in search mode it also picks the category shown for a blank
     * term.
     */
    private val selectedCategoryId = MutableStateFlow(initialCategoryId)
    /**
     * Read once at construction; sections, the current section index, the debug toggle and the
     * change tracking all work on this same list.
     */
    private val categories = getSupportedLifestyleCategoriesUseCase.invoke()
    /**
     * Each change builds a new set with toMutableSet and swaps it in, so the set inside the flow
     * is never changed in place and StateFlow sees a new value. The constructor's
     * preselectedLifestyleIds stays as the baseline for trackLifestyleChanges.
     */
    private val selectedLifestyleIds = MutableStateFlow(preselectedLifestyleIds)
    /**
     * Disabled means content mode; any Searching value, even with an empty term, puts uiState in
     * search mode.
     */
    private val searchState = MutableStateFlow<SearchState2>(SearchState2.Disabled)

    /**
     * With UNLIMITED capacity trySend does not fail for lack of room, and events wait in the
     * buffer until effects is collected.
     */
    private val eventChannel = Channel<ValueSink<LifestyleNavigator>>(Channel.UNLIMITED)

    private val submitState = MutableStateFlow(SubmitUiState.IDLE)
    /**
     * The length filter runs before debounce. Disabled and blank terms are delayed 0 ms, so they
     * show at once. A non-blank term waits 500 ms for a newer value: typing "yog" then "yoga"
     * within 500 ms lets only "yoga" through.
     */
    private val debouncedSearchState = searchState.filterLengthAndEmit().debounce { it.debounceMillis }
    private val overlayState = MutableStateFlow<LifestylePickerOverlayUiState>(LifestylePickerOverlayUiState.NoOverlay)

    /**
     * Submit, Retry and Next all run the same submit, and Close and Cancel both only emit a close
     * event.
     */
    override fun onUiEvent(event: LifestylePickerUiEvent) {
        when (event) {
            is LifestylePickerUiEvent.SelectLifestyle -> toggleLifestyleSelection(event.lifestyleId)
            is LifestylePickerUiEvent.Close -> emitCloseScreen()
            is LifestylePickerUiEvent.Submit -> submit()
            is LifestylePickerUiEvent.Cancel -> emitCloseScreen()
            is LifestylePickerUiEvent.Retry -> submit()
            is LifestylePickerUiEvent.EnableSearch -> enableSearch()
            is LifestylePickerUiEvent.Search -> onSearchInput(event.input)
            is LifestylePickerUiEvent.ResetSearch -> resetSearch()
            is LifestylePickerUiEvent.DisableSearch -> disableSearch()
            is LifestylePickerUiEvent.SelectCategory -> selectCategory(event.id)
            is LifestylePickerUiEvent.OnOpenLifestyleSuggestion -> emitSuggestionOpened()
            is LifestylePickerUiEvent.OnSuggestionSubmit -> onSuggestionSubmitted(event.isSubmitted)
            is LifestylePickerUiEvent.Next -> submit()
            is LifestylePickerUiEvent.DeselectLifestyle -> deselectLifestyle(event.id)
            is LifestylePickerUiEvent.CancelLifestyleDeselection -> hideOverlay()
            LifestylePickerUiEvent.OnTitleClicked -> toggleCategorySelection()
        }
    }

    /**
     * Until the first combination this holds Initial. It keeps collecting for 5 s after the last
     * subscriber leaves, so brief gaps such as a configuration change do not rebuild it.
     */
    override val uiState = combine(
        selectedCategoryId,
        selectedLifestyleIds,
        overlayState,
        debouncedSearchState,
        submitState,
    ) { categoryId, lifestylesIds, overlay, search, submit ->
        buildUIState(search, categoryId, lifestylesIds, overlay, submit)
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000L),
        Initial,
    )

    /**
     * Built with receiveAsFlow, so each navigation event goes to only one collector.
     */
    override val effects: Flow<ValueSink<LifestyleNavigator>> = eventChannel.receiveAsFlow()

    /**
     * The term and the debounce delay sit together, so the debounce operator can read each value's
     * own delay.
     */
    private sealed interface SearchState2 {
        val searchTerm: String
        val debounceMillis: Long

        data object Disabled : SearchState2 {
            override val searchTerm = ""
            override val debounceMillis = 0L
        }

        data class Searching(override val searchTerm: String) : SearchState2 {
            /**
             * A blank term means the field was just opened or cleared, so it skips the delay and
             * the default results appear at once.
             */
            override val debounceMillis = if (searchTerm.isBlank()) {
                0L
            } else {
                500L
            }
        }
    }

    /**
     * Passes on values with a valid term and drops the rest without a trace.
     */
    private class SearchFilterCollector(
        private val collector: FlowCollector<SearchState2>,
        private val viewModel: LifestylePickerViewModelImpl,
    ) : FlowCollector<SearchState2> {
        override suspend fun emit(value: SearchState2) {
            if (viewModel.isSearchTermLengthValid(value.searchTerm)) {
                collector.emit(value)
            }
        }
    }

    /**
     * A cold wrapper: each collect wraps the downstream collector in a new SearchFilterCollector
     * and collects upstream through it.
     */
    private class SearchFilterFlow(
        private val upstream: Flow<SearchState2>,
        private val viewModel: LifestylePickerViewModelImpl,
    ) : Flow<SearchState2> {
        override suspend fun collect(collector: FlowCollector<SearchState2>) {
            upstream.collect(SearchFilterCollector(collector, viewModel))
        }
    }

    /**
     * Acts as a filter on isSearchTermLengthValid, applied to searchState to build
     * debouncedSearchState.
     */
    private fun Flow<SearchState2>.filterLengthAndEmit(): Flow<SearchState2> {
        return SearchFilterFlow(this, this@LifestylePickerViewModelImpl)
    }

    private fun isSearchTermLengthValid(searchTerm: String): Boolean {
        // The empty term passes, so Disabled and a fresh Searching("") get through. "ab" is
        // rejected and "abc" is accepted.
        return searchTerm.isEmpty() || searchTerm.length >= SEARCH_TERM_MIN_LENGTH
    }

    /**
     * In search mode the submit state is not used, so it has no effect until search is disabled
     * again.
     */
    private fun buildUIState(
        search2: SearchState2,
        categoryId: Long,
        lifestyleIds: Set<Long>,
        overlayState: LifestylePickerOverlayUiState,
        submitState: SubmitUiState,
    ): LifestylePickerUiState {
        return when (search2) {
            is SearchState2.Disabled -> createContentState(categoryId, lifestyleIds, overlayState, submitState)
            is SearchState2.Searching -> {
                val newUiState = createSearchState(search2.searchTerm, categoryId, lifestyleIds, overlayState)
                // At this point uiState.value still holds the previously emitted state, which lets
                // trackEmptySearch compare old and new results.
                trackEmptySearch(uiState.value, newUiState)
                return newUiState
            }
        }
    }

    /**
     * Runs after the removal confirmation. The overlay is closed even if the id is no longer
     * selected.
     */
    private fun deselectLifestyle(id: Long) {
        val selectedLifestyles = selectedLifestyleIds.value.toMutableSet()
        if (selectedLifestyles.contains(id)) {
            selectedLifestyles.remove(id)
            selectedLifestyleIds.update { selectedLifestyles }
        }
        overlayState.value = LifestylePickerOverlayUiState.NoOverlay
    }

    private fun disableSearch() {
        searchState.value = SearchState2.Disabled
    }

    /**
     * An empty term puts the screen in search mode showing only the current category, unfiltered.
     */
    private fun enableSearch() {
        trackLifestyleSearchClickUseCase()
        searchState.value = SearchState2.Searching("")
    }

    private fun getContentChipLabel(id: Long): String {
        // Only called while uiState is Content. Only the current section is searched, so the label
        // is empty if the id sits in another section.
        val state = uiState.value as Content
        val currentSection = state.currentSectionIndex
        return findChipLabel(id, listOf(state.lifestyleSections[currentSection]))
    }

    private fun getSearchChipLabel(id: Long): String {
        val state = uiState.value as Search
        return findChipLabel(id, state.result)
    }

    // Label of the first chip with the given id across the sections, or empty if none matches
    private fun findChipLabel(id: Long, sections: List<LifestyleSection>): String = sections.firstNotNullOfOrNull { section ->
        section.lifestyles.firstOrNull { it.identifier == id }?.label
    }.orEmpty()

    /**
     * Case-insensitive substring match on the translation, so "oga" matches "Yoga". A blank term
     * keeps every lifestyle.
     */
    private fun filterLifestyles(searchTerm: String, category: LifestyleCategory): List<Lifestyle> {
        return if (searchTerm.isBlank()) {
            category.availableLifestyles
        } else {
            category.availableLifestyles.filter { it.translation.contains(searchTerm, ignoreCase = true) }
        }
    }

    /**
     * The label comes from what is on screen. In the Initial state nothing happens and the
     * selection stays as it is.
     */
    private fun showRemovalConfirmation(id: Long) {
        when (uiState.value) {
            is Content -> overlayState.value =
                LifestylePickerOverlayUiState.LifestyleRemovalConfirmation(id, getContentChipLabel(id))
            is Search -> overlayState.value =
                LifestylePickerOverlayUiState.LifestyleRemovalConfirmation(id, getSearchChipLabel(id))
            else -> Unit // NOOP
        }
    }

    private fun hasHighlights(): Boolean = cydaLorIds.isNotEmpty()

    private fun createContentState(
        categoryId: Long,
        lifestyleIds: Set<Long>,
        overlayState: LifestylePickerOverlayUiState,
        submitState: SubmitUiState,
    ): Content {
        // This is the position in the full categories list, and -1 if categoryId is not in it.
        val id = categories.indexOfFirst { it.identifier == categoryId }
        val sections = categories.createSections(lifestyleIds)

        return Content(
            currentSectionIndex = id,
            lifestyleSections = sections,
            overlayUiState = overlayState,
            submitUiState = submitState,
            submitTextRes = if (canSubmit(lifestyleIds)) {
                StringIds.Next
            } else {
                StringIds.StepEditStackMandatory
            },
        )
    }

    /**
     * Sections left empty after filtering are dropped, so a search only lists categories that have
     * matches.
     */
    private fun List<LifestyleCategory>.createSections(
        lifestyleIds: Set<Long>,
        searchTerm: String = "",
    ): List<LifestyleSection> = asSequence()
        .map { createSection(searchTerm, lifestyleIds, it) }
        .filter(::hasLifestyles)
        .toList()

    private fun createSection(
        searchTerm: String,
        lifestyleIds: Set<Long>,
        it: LifestyleCategory,
    ): LifestyleSection {
        val lifestyles = filterLifestyles(searchTerm, it)
        // The factory receives the full selected set, not only this category's ids.
        return lifestyleSectionFactory
            .createLifestyleSection(
                id = it.identifier,
                title = it.title,
                type = it.type,
                lifestyles = lifestyles,
                selectedLifestyleIds = lifestyleIds,
            )
    }

    private fun hasLifestyles(lifestyleSection: LifestyleSection): Boolean = lifestyleSection.lifestyles.isNotEmpty()

    private fun createSearchState(
        searchTerm: String,
        id: Long,
        lifestyleIds: Set<Long>,
        overlayState: LifestylePickerOverlayUiState,
    ): Search {
        // A blank term shows the selected category unfiltered. Any other term searches all
        // categories, so "run" can match in several sections.
        val filteredCategories = if (searchTerm.isBlank()) {
            categories.filter { it.identifier == id }
        } else {
            categories
        }
        val result: List<LifestyleSection> = filteredCategories.createSections(
            lifestyleIds,
            searchTerm,
        )
        return Search(
            term = searchTerm,
            maxSearchChars = MAX_SEARCH_LENGTH,
            result = result,
            overlayUiState = overlayState,
        )
    }

    private fun isWithinMaxLength(input: String): Boolean {
        // 50 characters are accepted; 51 are rejected.
        return input.length <= MAX_SEARCH_LENGTH
    }

    private fun emitCloseScreen() {
        // trySend result is not checked; with UNLIMITED capacity it only fails once the channel is
        // closed.
        eventChannel.trySend(CloseScreenEvent())
    }

    private fun emitSelectionSubmitted() {
        // Passes the selection as it stands when the event is sent, converted to a list.
        eventChannel.trySend(OpenValvoNoPicker(selectedLifestyleIds.value.toList()))
    }

    private fun emitSuggestionOpened() {
        // Reads the raw searchState, not the debounced one, so the term can be newer than the
        // results on screen, or shorter than the minimum length.
        val searchTerm = searchState.value.searchTerm
        eventChannel.trySend(OpenLifestyleSuggestion(searchTerm))
        trackSuggestionButtonClicked()
    }

    /**
     * Tracking runs before navigation. If canSubmit is false, for example with no selection or
     * with any cydaLorIds, the screen closes instead of moving to the next picker.
     */
    private fun finishSubmit(selectedLifestyles: Set<Long>) {
        trackLifestyleChanges()
        trackProfileEdit()
        submitState.value = SubmitUiState.IDLE
        if (canSubmit(selectedLifestyles)) {
            emitSelectionSubmitted()
        } else {
            emitCloseScreen()
        }
    }

    private fun hideOverlay() {
        overlayState.value = LifestylePickerOverlayUiState.NoOverlay
    }

    private fun onSearchInput(input: String) {
        // Typing is ignored outside search mode, so a late Search event after DisableSearch cannot
        // reopen it.
        if (searchState.value is SearchState2.Disabled) return

        if (isWithinMaxLength(input)) {
            // Trimming happens after the length check, so "  yo  " passes the check, becomes "yo",
            // and is then held back by the minimum-length filter.
            searchState.value = SearchState2.Searching(input.trim())
        }
    }

    private fun onSuggestionSubmitted(isSubmitted: Boolean) {
        // A declined suggestion leaves search mode as it was.
        if (isSubmitted) {
            disableSearch()
        }
    }

    // Debug builds only: selects every lifestyle of the current category if its first one is selected,
    // otherwise deselects them all
    private fun toggleCategorySelection() {
        return if (buildConfigWrapper.isActive) {
            val categoryId = selectedCategoryId.value
            // Requires the selected category to be in categories and to have at least one
            // lifestyle, because first() throws NoSuchElementException otherwise.
            val category = categories.first { it.identifier == categoryId }
            val lifestyle = category.availableLifestyles.first()
            val newSet = selectedLifestyleIds.value.toMutableSet()
            val lifestyleIds = category.availableLifestyles.map { it.identifier }
            if (selectedLifestyleIds.value.contains(lifestyle.identifier)) {
                newSet.addAll(lifestyleIds)
            } else {
                newSet.removeAll(lifestyleIds.toSet())
            }
            selectedLifestyleIds.update { newSet }
        } else {
            CommonUtils.noOp()
        }
    }

    /**
     * Clears the term but stays in search mode; outside search mode it does nothing.
     */
    private fun resetSearch() {
        if (searchState.value is SearchState2.Disabled) {
            return
        }

        searchState.value = SearchState2.Searching("")
    }

    private fun selectCategory(id: Long) {
        // Choosing the current category again is ignored, so the switch event is tracked only on a
        // real change.
        if (id == selectedCategoryId.value) return

        selectedCategoryId.value = id
        trackEventUseCase(SwitchCategoryClickEvent)
    }

    private fun canSubmit(set: Set<Long>): Boolean {
        // With cydaLorIds empty and selection {5} this is true. With any cydaLorIds, or an empty
        // selection, it is false.
        return !hasHighlights() && set.isNotEmpty()
    }

    private fun submit() {
        // EXECUTING is set synchronously before the coroutine starts. The selection is read inside
        // the coroutine, at its start.
        this.setSubmitExecuting()
        viewModelScope.launch {
            val selectedLifestyles = selectedLifestyleIds.value
            val result = updateLifestylesUseCase(selectedLifestyles)
            when (result) {
                is Result.Error -> showSubmitError(result.error?.message.orEmpty())
                is Result.Success -> finishSubmit(selectedLifestyles)
            }
        }
    }

    /**
     * Resets the submit state so Retry can run again; the Error overlay replaces whatever overlay
     * was shown.
     */
    private fun showSubmitError(message: String) {
        submitState.value = SubmitUiState.IDLE
        overlayState.update { Error(message) }
    }

    private fun setSubmitExecuting() {
        submitState.value = SubmitUiState.EXECUTING
    }

    private fun trackLifestyleChanges() {
        // For each category, the initial and current selections are both cut down to that
        // category's lifestyles and then reported, including for categories with no change.
        categories.forEach { category ->
            val initiallySelectedIdsOfThisCategory =
                lifestyleIdentifierFilter(category.availableLifestyles, preselectedLifestyleIds.toList()).map { it.identifier }.toSet()
            val selectedIdsOfThisCategory =
                lifestyleIdentifierFilter(category.availableLifestyles, selectedLifestyleIds.value.toList()).map { it.identifier }.toSet()
            trackLifestyleChangesUseCase(
                category.type,
                selectedIdsOfThisCategory,
                initiallySelectedIdsOfThisCategory,
                category.availableLifestyles,
            )
        }
    }

    private fun trackProfileEdit() {
        trackProfileElementEditedUseCase(EditProfileElementTrackingOrigin.Lifestyle)
    }

    /**
     * Fires only when the previous state was a search with results and the new search result is
     * empty. Coming from content mode straight into an empty result does not fire it.
     */
    private fun trackEmptySearch(oldState: LifestylePickerUiState, newState: Search) {
        (oldState as? Search)?.result?.takeIf { it.isNotEmpty() && newState.result.isEmpty() }
            ?.let { trackSuggestionButtonViewed() }
    }

    private fun toggleLifestyleSelection(id: Long) {
        val newSet = selectedLifestyleIds.value.toMutableSet()
        val isHighlight = cydaLorIds.contains(id)
        val contains = newSet.contains(id)
        // A selected id in cydaLorIds opens the confirmation overlay instead of being removed; an
        // unselected one is added directly like any other id.
        return if (contains && isHighlight) {
            showRemovalConfirmation(id)
        } else {
            if (contains) {
                newSet.remove(id)
            } else {
                newSet.add(id)
            }
            selectedLifestyleIds.update { newSet }
        }
    }
}
