/*
 * Drives the sort options dialog. It observes the stored sort options, starts a load whenever
 * collection begins, and maps each value into UI state. User events become navigation actions that
 * are queued in a channel. A selection is saved only when it differs from the current one. Clicks
 * on blocked options open the paywall, the upgrade dialog or the app-update dialog, depending on
 * their mitigation. Both state flows live in viewModelScope and stay active for 5 seconds after
 * the last subscriber leaves.
 */
package de.bravivan.brivetro.sortingoptions.view

import androidx.lifecycle.viewModelScope
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.brivetro.sortingoptions.domain.model.SortOptionMitigation
import de.bravivan.brivetro.sortingoptions.domain.model.SortOptions
import de.bravivan.brivetro.sortingoptions.domain.model.UpgradeTeaserOnNewsMemberFirstClickedEvent
import de.bravivan.brivetro.sortingoptions.domain.usecase.LoadSortOptionsUseCase
import de.bravivan.brivetro.sortingoptions.domain.usecase.ObserveSortOptionsUseCase
import de.bravivan.brivetro.sortingoptions.domain.usecase.SaveSelectedSortOptionUseCase
import de.bravivan.brivetro.sortingoptions.view.model.SortOptionsUiEvent
import de.bravivan.brivetro.sortingoptions.view.model.SortOptionsUiState
import de.bravivan.brivetro.sortingoptions.view.model.tracking.SortOptionSelectedTrackingEvent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import sortoptions.SortOptionsDialogHandler.SortOptionsDialogAction
import sortoptions.SortOptionsDialogHandler.SortOptionsDialogAction.DismissSortOptionsDialog
import sortoptions.SortOptionsDialogHandler.SortOptionsDialogAction.OpenAppUpdateDialog
import sortoptions.SortOptionsDialogHandler.SortOptionsDialogAction.OpenPaywall
import sortoptions.SortOptionsDialogHandler.SortOptionsDialogAction.OpenUpgradeSubscriptionDialog
import app.brivetro.sorting.SortOptionsUiMapper as SortOptionsUiStateFactory

class SortOptionsViewModel2(
    observeSortOptions: ObserveSortOptionsUseCase,
    private val loadSortOptions: LoadSortOptionsUseCase,
    private val saveSelectedSortOption: SaveSelectedSortOptionUseCase,
    private val uiStateFactory: SortOptionsUiStateFactory,
    private val trackEvent: TrackEventUseCase
) : SortOptionsViewModel() {
    /**
     * loadSortOptions runs in onStart each time the upstream starts collecting. That happens on
     * the first subscriber and again after a gap of more than 5 seconds with no subscribers. Until
     * the first emission, value is a default SortOptions().
     */
    private val sortOptionsState: StateFlow<SortOptions> =
        observeSortOptions()
            .onStart { loadSortOptions() }
            .stateIn(scope = viewModelScope, started = SharingStarted.WhileSubscribed(5000), initialValue = SortOptions())

    /**
     * Unlimited capacity lets trySend queue actions while no collector is attached. receiveAsFlow
     * hands each queued action to only one collector.
     */
    private val events = Channel<SortOptionsDialogAction>(Channel.UNLIMITED)
    override val navigationEvents: Flow<SortOptionsDialogAction> = events.receiveAsFlow()

    /**
     * Starts as Loading, so the UI never renders the default SortOptions() placeholder that
     * sortOptionsState holds before its first real emission.
     */
    override val uiState: StateFlow<SortOptionsUiState> = sortOptionsState.map { uiStateFactory.buildSortOptionsUiState(it) }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = SortOptionsUiState.Loading,
    )

    override fun onEvent(event: SortOptionsUiEvent) {
        when (event) {
            is SortOptionsUiEvent.OnDialogClosed -> {
                events.trySend(DismissSortOptionsDialog(hasSortOptionChanged = false)).getOrThrow()
            }
            is SortOptionsUiEvent.OnSortOptionSelected -> selectSortOption(event.key)
            is SortOptionsUiEvent.OnSortOptionWithTeaserClicked -> handleBlockedOption(event.key)
        }
    }

    private fun handleBlockedOption(key: String) {
        // Looks the key up in the current snapshot. The key must be present, otherwise !! throws a
        // NullPointerException.
        val sortingOption = sortOptionsState.value.sortingOptionsList.firstOrNull { it.key == key }!!

        when (sortingOption.sortOptionMitigation) {
            // An option with mitigation NONE is not expected to arrive as a teaser click, so this
            // case fails loudly.
            SortOptionMitigation.NONE -> throw IllegalStateException("$sortingOption has mitigation none so it should not be blocked")
            SortOptionMitigation.PURCHASE_SUBSCRIPTION -> events.trySend(OpenPaywall(key))
            SortOptionMitigation.UPGRADE_SUBSCRIPTION -> {
                // The tracking event fires only for this key. Every UPGRADE_SUBSCRIPTION option
                // still opens the upgrade dialog.
                if (sortingOption.key == "BY_NEWEST_FIRST") {
                    trackEvent(UpgradeTeaserOnNewsMemberFirstClickedEvent)
                }
                events.trySend(OpenUpgradeSubscriptionDialog)
            }
            SortOptionMitigation.UNKNOWN -> events.trySend(OpenAppUpdateDialog)
        }
    }

    private fun selectSortOption(key: String) {
        viewModelScope.launch {
            trackEvent(SortOptionSelectedTrackingEvent(key))

            // Compares against the current snapshot. For example, if "A" is already selected and
            // the user picks "A", hasChanged is false and nothing is saved.
            val hasChanged = key != sortOptionsState.value.selectedSortOption
            if (hasChanged) {
                saveSelectedSortOption(key)
            }
            // Runs after the tracking call and the optional save in the same coroutine. The dialog
            // is dismissed even when nothing changed, with the flag set to false.
            events.trySend(DismissSortOptionsDialog(hasSortOptionChanged = hasChanged))
        }
    }
}
