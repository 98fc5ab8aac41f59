/*
 * Runs a screen where the user picks which genders to search for. It loads the list through a use
 * case and keeps the selection in its own state flow. Each change rebuilds the screen's Content
 * state from that flow. UI events enter through onUiEvent and lead to toggling, select-all,
 * submit, dialog closing, back navigation or screen-view tracking. Submitting sends only the
 * selected entries; on success it emits a navigation event that carries them as bundle models, and
 * on failure it shows an error dialog.
 */
package searchsettings.gender.view

import androidx.lifecycle.viewModelScope
import app.livedata.SingleLiveEvent
import app.mapping.Mapper
import app.util.debounceValue
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.core.models.Result
import de.bravivan.settings.profilesettings.searchgender.domain.model.SearchGender
import de.bravivan.settings.profilesettings.searchgender.domain.tracking.ProfileSettingsEssexScreenViewTrackingEvent
import de.bravivan.settings.profilesettings.searchgender.domain.usecase.GetSearchGendersUseCase
import de.bravivan.settings.profilesettings.searchgender.domain.usecase.UpdateSearchGendersUseCase
import de.bravivan.settings.profilesettings.searchgender.view.model.SearchGenderBundle
import de.bravivan.settings.profilesettings.searchgender.view.model.SearchGenderBundleModel
import de.bravivan.settings.profilesettings.searchgender.view.model.SearchGenderNavigationEvent
import de.bravivan.settings.profilesettings.searchgender.view.model.SearchGenderUiEvent
import de.bravivan.settings.profilesettings.searchgender.view.model.SearchGenderUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SearchGenderViewModelImpl(
    private val getSearchGendersUseCase: GetSearchGendersUseCase,
    private val trackEvent: TrackEventUseCase,
    private val updateSearchGendersUseCase: UpdateSearchGendersUseCase,
    private val searchGenderToSearchGenderBundleModelMapper: Mapper<SearchGender, SearchGenderBundleModel>

) : SearchGenderViewModel() {

    /**
     * Source of truth for the full list, unselected entries included; uiState only holds copies of
     * it taken after each change.
     */
    private var searchGendersState = MutableStateFlow<List<SearchGender>>(emptyList())
    private val uiState = MutableStateFlow<SearchGenderUiState>(SearchGenderUiState.Initial)
    /**
     * The state the view sees: raw uiState passed through debounceValue with a predicate matching
     * ContentLoading, then shared eagerly so it has a value from construction on.
     */
    private val uiStateFlow =
        uiState.debounceValue(100, 500) { it is SearchGenderUiState.ContentLoading }.stateIn(
            viewModelScope,
            started = SharingStarted.Eagerly,
            SearchGenderUiState.Initial,
        )
    /**
     * Navigation goes through this holder, separate from the UI state flow.
     */
    private val navigationEvents = SingleLiveEvent<SearchGenderNavigationEvent>()

    override fun getUiState(): StateFlow<SearchGenderUiState> = uiStateFlow

    override fun getNavigationEvents(): SingleLiveEvent<SearchGenderNavigationEvent> = navigationEvents

    /**
     * Sets ContentLoading first, then fetches asynchronously. Submit is enabled when at least one
     * entry is selected, for example [A selected, B not] gives true.
     */
    override fun loadSearchGenders() {
        showContentLoading()
        viewModelScope.launch {
            when (val result = getSearchGendersUseCase()) {
                is Result.Success -> {
                    searchGendersState.update { result.data }
                    val searchGenders = searchGendersState.value
                    val isAllSelected = searchGenders.any { it.selected }
                    uiState.value = SearchGenderUiState.Content(searchGenders = searchGenders, submitEnabled = isAllSelected)
                }
                is Result.Error -> {
                    // A failed load empties the list, which closeErrorDialog later treats as the
                    // signal to leave the screen.
                    searchGendersState.update { listOf() }
                    val searchGenders = searchGendersState.value
                    uiState.value = SearchGenderUiState.Content(searchGenders = searchGenders, dialog = SearchGenderDialog.ErrorDialog)
                }
            }
        }
    }

    /**
     * Single entry point for view events; each branch delegates to one private handler.
     */
    override fun onUiEvent(event: SearchGenderUiEvent) {
        when (event) {
            is SearchGenderUiEvent.OnAllClicked -> setAllSelected(selected = event.selected)
            is SearchGenderUiEvent.OnGenderClicked -> toggleGender(gender = event.gender)
            is SearchGenderUiEvent.OnErrorDialogCloseClicked -> closeErrorDialog()
            is SearchGenderUiEvent.OnNavigateBack -> navigateBack()
            is SearchGenderUiEvent.OnSubmitClicked -> updateSearchGenders()
            is SearchGenderUiEvent.OnResume -> trackScreenView()
        }
    }

    /**
     * Rebuilds Content without a dialog, then goes back if there is nothing to edit. The check
     * reads the debounced uiStateFlow, not uiState.
     */
    private fun closeErrorDialog() {
        updateContentState()
        if (uiStateFlow.value is SearchGenderUiState.Content) {
            if (searchGendersState.value.isEmpty()) {
                navigateBack()
            }
        }
    }

    private fun navigateBack() {
        navigationEvents.value = SearchGenderNavigationEvent.Back
    }

    private fun trackScreenView() {
        trackEvent(ProfileSettingsEssexScreenViewTrackingEvent)
    }

    private fun updateContentState() {
        val isAllSelected = searchGendersState.value.any { it.selected }
        uiState.value = SearchGenderUiState.Content(searchGenders = searchGendersState.value, dialog = SearchGenderDialog.NoDialog, submitEnabled = isAllSelected)
    }

    /**
     * Converts each selected gender through the injected mapper before handing the bundle to
     * navigation.
     */
    private fun navigateWithResult(searchGenders: List<SearchGender>) {
        navigationEvents.value = SearchGenderNavigationEvent.SetResultAndBack(selectedGendersBundle = SearchGenderBundle(searchGenders = searchGenders.toBundleModels()))
    }

    private fun showContentLoading() {
        uiState.value = SearchGenderUiState.ContentLoading
    }

    /**
     * Flips every entry equal to the clicked one; if none is equal, the list is unchanged. The
     * view is only refreshed while the state is Content; otherwise the change surfaces at the next
     * content rebuild.
     */
    private fun toggleGender(gender: SearchGender) {
        searchGendersState.update {
            searchGendersState.value.map {
                if (gender == it) it.copy(selected = !it.selected) else it
            }
        }
        (uiState.value as? SearchGenderUiState.Content)?.let { content ->
            uiState.update { content.copy(searchGenders = searchGendersState.value, submitEnabled = searchGendersState.value.any { it.selected } ) }
        }
    }

    /**
     * Selecting all on a non-empty list enables submit; deselecting all disables it, and on an
     * empty list submit stays disabled either way.
     */
    private fun setAllSelected(selected: Boolean) {
        searchGendersState.update {
            searchGendersState.value.map { it.copy(selected = selected) }
        }

        (uiState.value as? SearchGenderUiState.Content)?.let { content ->
            uiState.update { content.copy(searchGenders = searchGendersState.value, submitEnabled = searchGendersState.value.any { it.selected } ) }
        }
    }

    /**
     * Marks the content as submitting, then sends only the selected entries. On success
     * isSubmitting stays true while navigation takes over; on error it is reset and the error
     * dialog is shown, but only if the state is still Content.
     */
    private fun updateSearchGenders() {
        (uiState.value as? SearchGenderUiState.Content)?.let { content ->
            uiState.update { content.copy(isSubmitting = true) }
        }
        viewModelScope.launch {
            val searchGenders = searchGendersState.value.filter { it.selected }
            when (updateSearchGendersUseCase(searchGenders)) {
                is Result.Success -> navigateWithResult(searchGenders = searchGenders)
                is Result.Error -> {
                    (uiState.value as? SearchGenderUiState.Content)?.let { content ->
                        uiState.update {
                            content.copy(isSubmitting = false, dialog = SearchGenderDialog.ErrorDialog)
                        }
                    }
                }
            }
        }
    }

    /**
     * Extension kept private so mapping to bundle models stays local to navigateWithResult.
     */
    private fun List<SearchGender>.toBundleModels(): List<SearchGenderBundleModel> = map(searchGenderToSearchGenderBundleModelMapper::map)
}
