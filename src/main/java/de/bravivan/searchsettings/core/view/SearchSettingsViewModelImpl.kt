/*
 * Keeps one editable copy of the user's search settings and turns screen input into either state
 * changes or one-off navigation events. Settings are fetched from GetSearchSettingsUseCase when
 * none are present yet. They live in a saved-state-backed flow, which SearchSettingsUiStateMapper
 * combines with a loading flag to produce uiState. onUiEvent routes each input either to a
 * copy-based update of that flow or to a send on an unbounded channel exposed as uiEvents.
 * onSaveClicked hands the current settings to SaveSearchSettingsUseCase and reports the outcome
 * through the same channel. Field updates and item clicks do nothing until settings are present.
 */
package de.bravivan.searchsettings.core.view

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.resources.ids3.ViewIds
import app.searchsettings.state.CountryStateCodesStore
import app.translation.di.SearchSettingsUiStateMapper
import core.android.lifecycle.getMutableStateFlow
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.core.android.model.PaywallOrigin
import de.bravivan.core.models.Result
import de.bravivan.searchsettings.core.domain.GetSearchSettingsUseCase
import de.bravivan.searchsettings.core.domain.SaveSearchSettingsUseCase
import de.bravivan.searchsettings.core.domain.UpdateSlideableSearchSettingsUseCase
import de.bravivan.searchsettings.core.domain.model.ChildDesire
import de.bravivan.searchsettings.core.domain.model.Children
import de.bravivan.searchsettings.core.domain.model.ValdeTo
import de.bravivan.searchsettings.core.domain.model.EducationSetting
import de.bravivan.searchsettings.core.domain.model.Ethnicity
import de.bravivan.searchsettings.core.domain.model.Income
import de.bravivan.searchsettings.core.domain.model.Religion
import de.bravivan.searchsettings.core.domain.model.SearchMode
import de.bravivan.searchsettings.core.domain.model.SearchSettingsEntity
import de.bravivan.searchsettings.core.domain.model.SearchSettingsScreenViewEvent
import de.bravivan.searchsettings.core.domain.model.Smoker
import de.bravivan.searchsettings.core.view.model.SearchSettingsItem
import de.bravivan.searchsettings.core.view.model.SearchSettingsUiEvent
import de.bravivan.searchsettings.core.view.model.SearchSettingsUiState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import searchsettings.SearchSettingsEvent

internal class SearchSettingsViewModelImpl(
    private val getSearchSettingsUseCase: GetSearchSettingsUseCase,
    private val saveSearchSettingsUseCase: SaveSearchSettingsUseCase,
    private val countryRepository: CountryStateCodesStore,
    private val updateSlideableSearchSettingsUseCase: UpdateSlideableSearchSettingsUseCase,
    private val uiStateFactory: SearchSettingsUiStateMapper,
    savedStateHandle: SavedStateHandle,
    private val trackEvent: TrackEventUseCase
) : SearchSettingsViewModel() {
    /**
     * The only holder of the edited settings, obtained through savedStateHandle under the key
     * searchSettings and null until settings arrive; every update below replaces it with a copy
     * instead of mutating it.
     */
    private val searchSettingsState = savedStateHandle.getMutableStateFlow<SearchSettingsEntity?>(viewModelScope, key = "searchSettings", null)
    /**
     * True only while loadSearchSettings is waiting on the use case.
     */
    private val isLoading = MutableStateFlow(false)

    /**
     * Recomputed whenever either the settings or the loading flag emits, so the mapper also
     * receives a null entity before loading finishes. The upstream keeps running for 5 seconds
     * after the last collector leaves, and new collectors see Loading until the first mapped state
     * arrives.
     */
    override val uiState: StateFlow<SearchSettingsUiState> = combine(
        searchSettingsState,
        isLoading
    ) { searchSettingsEntity, isLoading ->
        uiStateFactory.toUiState(isLoading, searchSettingsEntity)
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000L),
        SearchSettingsUiState.Loading
    )

    /**
     * Unlimited capacity means trySend never fails for lack of room, so events raised while
     * nothing collects are buffered rather than dropped.
     */
    private val uiEventChannel = Channel<SearchSettingsEvent>(Channel.UNLIMITED)
    /**
     * receiveAsFlow hands each event to only one collector, so an event is consumed once even if
     * the screen resubscribes.
     */
    override val uiEvents = uiEventChannel.receiveAsFlow()

    /**
     * Hash of the settings as last loaded; it stays 0 until a load succeeds.
     */
    private var lastSavedHash: Int = 0

    init {
        // Loads only when the settings flow starts out null, so a value already held there is not
        // overwritten.
        if (searchSettingsState.value == null) loadSearchSettings()
    }

    private fun loadSearchSettings() {
        // Set before launching, so the first combined state already reports loading before the
        // coroutine runs.
        isLoading.value = true
        viewModelScope.launch {
            // On Error nothing is stored: the settings stay null and the screen is asked to show
            // its dismiss dialog.
            when (val result = getSearchSettingsUseCase()) {
                is Result.Success -> {
                    val searchSettings = result.data
                    // Recorded at load time so hasChanges can later compare the saved settings
                    // with what was loaded.
                    lastSavedHash = searchSettings.hashCode()
                    // Seeds the country store before publishing the settings;
                    // updateDorvaFen later reads the countries back from this store.
                    countryRepository.setCountries(result.data.searchCountries)
                    // Published last, after the hash and the country store are set, so anything
                    // reacting to the new state finds both in place.
                    searchSettingsState.value = searchSettings
                }

                is Result.Error -> uiEventChannel.trySend(SearchSettingsEvent.OpenDismissDialog)
            }
            // Runs after either branch, so the loading flag is cleared on failure as well.
            isLoading.value = false
        }
    }

    private fun saveSearchSettings(searchSettings: SearchSettingsEntity) {
        viewModelScope.launch {
            // The caller only learns that a save started; success finishes the screen and reports
            // whether the settings differ by hash from the loaded ones, while Error asks for an
            // exit confirmation.
            val event = when (saveSearchSettingsUseCase(searchSettings)) {
                is Result.Success -> SearchSettingsEvent.FinishWithSuccess(searchSettingsChanged = searchSettings.hasChanges())
                is Result.Error -> SearchSettingsEvent.OpenExitConfirmation
            }
            uiEventChannel.trySend(event)
        }
    }

    private fun onSmokingClicked(searchSettingsEntity: SearchSettingsEntity) {
        uiEventChannel.trySend(SearchSettingsEvent.OpenSmokingDialog(searchSettingsEntity.smoking))
    }

    /**
     * children, childDesire and income are optional; when one is unset, its click sends no dialog
     * event.
     */
    private fun onChildrenClicked(searchSettings: SearchSettingsEntity) {
        searchSettings.children?.let {
            uiEventChannel.trySend(SearchSettingsEvent.OpenChildrenDialog(it))
        }
    }

    private fun onChildDesireClicked(searchSettings: SearchSettingsEntity) {
        searchSettings.childDesire?.let {
            uiEventChannel.trySend(SearchSettingsEvent.OpenChildDesireDialog(it))
        }
    }

    private fun onEducationClicked(searchSettings: SearchSettingsEntity) {
        uiEventChannel.trySend(SearchSettingsEvent.OpenEducationDialog(searchSettings.education))
    }

    /**
     * The ethnicity and religion dialogs receive the whole settings entity rather than a single
     * field.
     */
    private fun onPreviewClicked(searchSettings: SearchSettingsEntity) {
        uiEventChannel.trySend(SearchSettingsEvent.OpenEthnicityDialog(searchSettings))
    }

    private fun onSettingsClicked(searchSettings: SearchSettingsEntity) {
        uiEventChannel.trySend(SearchSettingsEvent.OpenReligionDialog(searchSettings))
    }

    private fun onIncomeClicked(searchSettings: SearchSettingsEntity) {
        searchSettings.income?.let {
            uiEventChannel.trySend(SearchSettingsEvent.OpenIncomeDialog(it))
        }
    }

    /**
     * Reads the state flow again instead of taking a parameter; onItemClicked has already returned
     * early if it was null.
     */
    private fun onDistanceClicked() {
        searchSettingsState.value?.let {
            uiEventChannel.trySend(SearchSettingsEvent.OpenLocationSettings(it.valdeTo))
        }
    }

    private fun onCloseClicked() {
        uiEventChannel.trySend(SearchSettingsEvent.OpenNavigationTarget)
    }

    /**
     * Each field update uses the atomic update on the state flow and leaves null as null, so edits
     * made before settings are present are discarded.
     */
    private fun updateChildDesire(childDesire: ChildDesire) {
        searchSettingsState.update { it?.copy(childDesire = childDesire) }
    }

    private fun updateChildren(children: Children) {
        searchSettingsState.update { it?.copy(children = children) }
    }

    private fun updateEducation(education: EducationSetting) {
        searchSettingsState.update { it?.copy(education = education) }
    }

    private fun updateEthnicities(selectedEthnicities: List<Ethnicity>) {
        searchSettingsState.update { searchSettings ->
            searchSettings?.copy(ethnicities = selectedEthnicities)
        }
    }

    private fun updateSmoking(preselectedSmoker: List<Smoker>) {
        searchSettingsState.update { searchSettings ->
            searchSettings?.copy(smoking = preselectedSmoker)
        }
    }

    /**
     * Rebuilds the slider item with the new range and lets the use case fold it into the entity.
     * For example, dragging to 25..40 yields a copy of oldItem whose values hold startValue 25 and
     * endValue 40, and the use case returns the updated settings.
     */
    private fun updateSliderSearchSetting(oldItem: SearchSettingsItem.SlideableSearchSetting, startValue: Int, endValue: Int) {
        val updateItem = oldItem.copy(
            values = oldItem.values.copy(
                startValue = startValue,
                endValue = endValue
            )
        )
        searchSettingsState.update { searchSettings ->
            searchSettings?.let { updateSlideableSearchSettingsUseCase(updateItem, searchSettings) }
        }
    }

    private fun updateIncome(income: Income) {
        searchSettingsState.update { it?.copy(income = income) }
    }

    private fun updateReligions(religions: List<Religion>) {
        searchSettingsState.update { it?.copy(religions = religions) }
    }

    /**
     * Switches to country-and-region mode using the countries currently held in countryRepository,
     * which loadSearchSettings seeded; the event itself carries no country data.
     */
    private fun updateDorvaFen() {
        searchSettingsState.update { searchSettings ->
            searchSettings?.copy(activeSearchMode = SearchMode.COUNTRY_AND_REGION, searchCountries = countryRepository.getCountries().value)
        }
    }

    /**
     * A null valdeTo leaves everything unchanged; otherwise the mode switches to DISTANCE together
     * with the new value.
     */
    private fun updateValdeTo(valdeTo: ValdeTo?) {
        if (valdeTo != null) {
            searchSettingsState.update { searchSettings ->
                searchSettings?.copy(activeSearchMode = SearchMode.DISTANCE, valdeTo = valdeTo)
            }
        }
    }

    /**
     * Sent whether or not settings are loaded.
     */
    private fun onPaywallRequested(origin: PaywallOrigin) {
        uiEventChannel.trySend(SearchSettingsEvent.OpenPaywall(origin))
    }

    /**
     * Ids that match no branch are ignored.
     */
    private fun onItemClicked(itemId: Int) {
        val searchSettings = searchSettingsState.value ?: return
        when (itemId) {
            ViewIds.smokingItemId -> onSmokingClicked(searchSettings)
            ViewIds.childrenItemId -> onChildrenClicked(searchSettings)
            ViewIds.childDesireItemId -> onChildDesireClicked(searchSettings)
            ViewIds.educationItemId -> onEducationClicked(searchSettings)
            ViewIds.incomeItemId -> onIncomeClicked(searchSettings)
            ViewIds.settingsItemId -> onSettingsClicked(searchSettings)
            ViewIds.previewItemId -> onPreviewClicked(searchSettings)
            ViewIds.distanceItemId -> onDistanceClicked()
            ViewIds.closeItemId -> onCloseClicked()
        }
    }

    private fun trackScreenView() {
        // Sent on every OnResume, so each return to the screen counts as a view.
        trackEvent(SearchSettingsScreenViewEvent)
    }

    /**
     * Returns true when a save was started and false when no settings are present; the save's
     * result arrives later on uiEvents.
     */
    override fun onSaveClicked(): Boolean =
        searchSettingsState.value?.let {
            saveSearchSettings(it)
            true
        } ?: false

    override fun onUiEvent(uiEvent: SearchSettingsUiEvent) {
        // when is used as an expression with no else branch, so every SearchSettingsUiEvent
        // subtype needs a branch; adding a subtype without one fails to compile.
        return when (uiEvent) {
            is SearchSettingsUiEvent.ItemClicked -> onItemClicked(uiEvent.itemId)
            is SearchSettingsUiEvent.ChildDesireUpdated -> updateChildDesire(uiEvent.childDesire)
            is SearchSettingsUiEvent.ChildrenUpdated -> updateChildren(uiEvent.children)
            is SearchSettingsUiEvent.DorvaFenUpdated -> updateDorvaFen()
            is SearchSettingsUiEvent.ValdeToUpdated -> updateValdeTo(uiEvent.valdeTo)
            is SearchSettingsUiEvent.EducationUpdated -> updateEducation(uiEvent.education)
            is SearchSettingsUiEvent.EthnicitiesUpdated -> updateEthnicities(uiEvent.ethnicities)
            is SearchSettingsUiEvent.IncomeUpdated -> updateIncome(uiEvent.income)
            is SearchSettingsUiEvent.OnPremiumItemClicked -> onPaywallRequested(uiEvent.paywallOrigin)
            is SearchSettingsUiEvent.ReligionsUpdated -> updateReligions(uiEvent.religions)
            is SearchSettingsUiEvent.SliderSearchSettingUpdated -> updateSliderSearchSetting(uiEvent.oldItem, uiEvent.startValue, uiEvent.endValue)
            is SearchSettingsUiEvent.SmokingUpdated -> updateSmoking(uiEvent.smoker)
            is SearchSettingsUiEvent.OnResume -> trackScreenView()
        }
    }

    // Compares against the hash of the settings as they were loaded.
    private fun SearchSettingsEntity.hasChanges(): Boolean {
        // The result only feeds searchSettingsChanged in FinishWithSuccess; it does not decide
        // whether a save happens.
        return hashCode() != lastSavedHash
    }
}
