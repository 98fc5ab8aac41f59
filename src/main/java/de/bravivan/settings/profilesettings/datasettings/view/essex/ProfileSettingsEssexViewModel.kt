/*
 * Lets the user pick one value from a fixed list of Essex values on a settings screen. The list
 * items are built once, when the object is created, by turning each value into a label resource
 * and then translating it. The current choice sits in a state flow that is mapped into UI state.
 * The screen sends its events through handleUiEvent: choosing a value is tracked and updates that
 * state, and navigating up sends the latest choice back out through a channel.
 */
package de.bravivan.settings.profilesettings.datasettings.view.essex

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.contract.user.domain.model.Essex
import de.bravivan.settings.profilesettings.datasettings.domain.tracking.ProfileSettingsEssexSelectionClickTrackingEvent
import de.bravivan.settings.profilesettings.datasettings.view.essex.model.EssexItem
import de.bravivan.settings.profilesettings.datasettings.view.essex.model.ProfileSettingsEssexNavigationEvent
import de.bravivan.settings.profilesettings.datasettings.view.essex.model.ProfileSettingsEssexUiEvent
import de.bravivan.settings.profilesettings.datasettings.view.essex.model.ProfileSettingsEssexUiState
import de.bravivan.settings.profilesettings.searchgender.domain.tracking.ProfileSettingsEssexScreenViewTrackingEvent
import profile.essex.EssexLabelResMapper
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn

class ProfileSettingsEssexViewModel @AssistedInject constructor(
    @Assisted essexList: List<Essex>,
    @Assisted selectedEssex: Essex,
    private val trackEvent: TrackEventUseCase,
    private val translator: Translator,
    private val essexStringResProvider: EssexLabelResMapper
) : ViewModel() {

    /**
     * Built once, in the order of essexList, so labels are never translated again afterwards.
     */
    private val essexItems = essexList.map { EssexItem(essex = it, essexText = translateEssex(it)) }
    /**
     * Starts at the caller's value, which is not checked against essexList.
     */
    private val selectedEssexState = MutableStateFlow(selectedEssex)
    /**
     * With UNLIMITED capacity, trySend does not fail for lack of space while the channel is open,
     * and events wait in the buffer until collected; receiveAsFlow hands each event to only one
     * collector.
     */
    private val navigationEvents = Channel<ProfileSettingsEssexNavigationEvent>(Channel.UNLIMITED)

    val navigationFlow = navigationEvents.receiveAsFlow()
    /**
     * Shows Initial until the first mapping. The mapping stops 5000 ms after the last subscriber
     * leaves, so a resubscribe within that time, such as after a rotation, keeps it running.
     */
    val uiState = selectedEssexState.map(::buildUiState).stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = ProfileSettingsEssexUiState.Initial
    )

    fun handleUiEvent(uiEvent: ProfileSettingsEssexUiEvent) {
        when (uiEvent) {
            is ProfileSettingsEssexUiEvent.UpdateSelectedEssex -> selectEssex(essex = uiEvent.essex)
            ProfileSettingsEssexUiEvent.NavigateUp -> navigateUp()
            ProfileSettingsEssexUiEvent.TrackScreenView -> trackScreenView()
        }
    }

    /**
     * An empty list gives Error whatever the selection; otherwise Success carries every item plus
     * the given selection.
     */
    private fun buildUiState(essex: Essex): ProfileSettingsEssexUiState {
        return if (essexItems.isNotEmpty()) {
            ProfileSettingsEssexUiState.Success(
                essexItemList = essexItems,
                currentSelection = essex
            )
        } else {
            ProfileSettingsEssexUiState.Error
        }
    }

    private fun translateEssex(essex: Essex): String {
        val stringProvider = essexStringResProvider.getLabelRes(essex)

        return translator.getTranslation(stringProvider)
    }

    private fun navigateUp() {
        // Sends the latest selected value, not the starting one, so the receiver gets the user's
        // final choice.
        navigationEvents.trySend(ProfileSettingsEssexNavigationEvent.NavigateUp(selectedEssex = selectedEssexState.value))
    }

    private fun trackScreenView() {
        trackEvent(ProfileSettingsEssexScreenViewTrackingEvent)
    }

    private fun selectEssex(essex: Essex) {
        // Tracks every click, even re-selecting the current value; MutableStateFlow ignores an
        // equal value, so the UI state does not re-emit then.
        trackEvent(ProfileSettingsEssexSelectionClickTrackingEvent(cd2 = essex.name))

        selectedEssexState.value = essex
    }

    /**
     * The list and the starting value come from the caller; the other dependencies come from
     * injection.
     */
    @AssistedFactory
    interface ViewModelFactory {
        fun create(essexList: List<Essex>, essex: Essex): ProfileSettingsEssexViewModel
    }
}
