/*
 * Holds the personality result screen's state and routes its UI events: handleUiEvent sends each
 * PersonalityResultUiEvent to a private handler, then tracks it if it is Trackable. loadIfNeeded
 * starts the first load, which sets a loading state and replaces it with a personality or error
 * state from GetMyRenleLorUseCase; OnReloadClick runs that load again. Whole states come from
 * PersonalityResultUiStateFactory with the same userPictureUrl, while category selection and
 * dialog overlays are changed by copying the current state. Navigation and paywall requests leave
 * as one-shot events through a channel instead of through the state.
 */
package personality

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.personality.navigation.PersonalityResultEvent
import app.util.CommonUtils
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.core.models.Result
import de.bravivan.soldafen.core.view.model.AnalysisResultOverlay
import de.bravivan.soldafen.core.view.model.CategoryPagerItem
import de.bravivan.soldafen.core.view.model.MotivationItem
import de.bravivan.soldafen.core.view.model.PersonalityTraitGroupItem
import de.bravivan.soldafen.core.view.model.PersonalityTraitItem
import de.bravivan.soldafen.domain.model.Personality
import de.bravivan.soldafen.domain.model.PersonalityCategoryIdentifier
import de.bravivan.soldafen.domain.model.Principle
import de.bravivan.soldafen.domain.usecase.GetMyRenleLorUseCase
import de.bravivan.soldafen.user.domain.tracking.PersonalityResultScreenViewTrackingEvent
import personality.result.PersonalityResultTracker
import personality.result.PersonalityResultUiStateFactory
import de.bravivan.soldafen.user.view.model.PersonalityResultUiEvent
import de.bravivan.soldafen.user.view.model.PersonalityResultUiState
import de.bravivan.soldafen.user.view.model.Trackable
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PersonalityResultViewModel(
    private val userPictureUrl: String,
    private val getMyRenleLorUseCase: GetMyRenleLorUseCase,
    private val trackEventUseCase: TrackEventUseCase,
    private val trackingEventFactory: PersonalityResultTracker,
    private val uiStateFactory: PersonalityResultUiStateFactory
) : ViewModel() {

    /**
     * Set by the first loadIfNeeded call so later calls start no further load; OnReloadClick goes
     * straight to loadMatchingResult and ignores this flag.
     */
    private var loadStarted = false

    // Scroll-to-end is tracked only once until another category is selected
    private var scrollToEndTrackable = true
    /**
     * Capacity Int.MAX_VALUE makes the channel unlimited, so trySend neither suspends nor drops
     * while it is open; receiveAsFlow hands each event to a single collector, and events sent
     * while nobody collects wait in the buffer.
     */
    private val mutableEvents = Channel<PersonalityResultEvent>(Int.MAX_VALUE)
    val events: Flow<PersonalityResultEvent> = mutableEvents.receiveAsFlow()
    /**
     * Starts in the loading state so collectors have a value before loadIfNeeded runs.
     */
    val mutableUiState: MutableStateFlow<PersonalityResultUiState> =
        MutableStateFlow(createInitialState())
    val uiState: StateFlow<PersonalityResultUiState> = mutableUiState

    private fun setErrorState() {
        mutableUiState.value = uiStateFactory.createErrorState(userPictureUrl = userPictureUrl)
    }

    private fun setPersonalityState(personality: Personality) {
        mutableUiState.value = uiStateFactory.createUiState(
            personality = personality,
            userPictureUrl = userPictureUrl
        )
    }

    private fun emitTeaserClicked() {
        mutableEvents.trySend(PersonalityResultEvent.OpenPaywall)
    }

    /**
     * Moves the selection of every CategoryPagerItem to the category with this identifier and
     * passes other items through unchanged; with categories [A, B, C] and C's identifier the index
     * is 2, and with no match indexOfFirst yields -1.
     */
    private fun selectCategory(identifier: PersonalityCategoryIdentifier) {
        mutableUiState.update {
            it.copy(
                items = it.items.map { item ->
                    if (item !is CategoryPagerItem) return@map item
                    item.copy(
                        item.categories,
                        item.categories.indexOfFirst { category -> category.identifier == identifier }
                    )
                }
            )
        }
        // Both OnCategorySelected and OnPageChanged land here, so either one lets the next
        // OnScrollToEnd be tracked again.
        scrollToEndTrackable = true
    }

    private fun showInfoDialog(name: String, description: String) {
        mutableUiState.update {
            it.copy(overlay = AnalysisResultOverlay.InfoDialog(name, description))
        }
    }

    private fun showMotivationInfo(item: MotivationItem) {
        showInfoDialog(item.name, item.description)
    }

    private fun showTraitGroupInfo(item: PersonalityTraitGroupItem) {
        showInfoDialog(item.name, item.description)
    }

    private fun showTraitInfo(item: PersonalityTraitItem) {
        showInfoDialog(item.name, item.description)
    }

    /**
     * With a null principle no dialog opens and the state is left as it is.
     */
    private fun showPrincipleInfo(principle: Principle?) {
        principle?.let {
            showInfoDialog(it.name, it.description)
        }
    }

    /**
     * OnScrollToEnd passes the flag check once and then clears it; every other trackable is sent
     * each time, built by the event itself from trackingEventFactory.
     */
    private fun trackEvent(trackable: Trackable) {
        if (trackable is PersonalityResultUiEvent.OnScrollToEnd) {
            if (!scrollToEndTrackable) return
            scrollToEndTrackable = false
        }
        trackEventUseCase(trackable.create(trackingEventFactory))
    }

    private fun trackScreenView() {
        trackEventUseCase(PersonalityResultScreenViewTrackingEvent)
    }

    private fun createInitialState() = uiStateFactory.createLoadingState(userPictureUrl = userPictureUrl)

    private fun closeDialog() {
        mutableUiState.update {
            it.copy(overlay = AnalysisResultOverlay.None)
        }
    }

    private fun loadMatchingResult() {
        viewModelScope.launch {
            // Resets to loading first so a reload after an error shows loading again until the
            // result arrives; each call launches its own coroutine in viewModelScope, which is
            // cancelled when the ViewModel is cleared.
            mutableUiState.value = createInitialState()
            when (val result = getMyRenleLorUseCase()) {
                is Result.Success -> setPersonalityState(result.data)
                is Result.Error -> setErrorState()
            }
        }
    }

    private fun navigateUp() {
        mutableEvents.trySend(PersonalityResultEvent.NavigateUp)
    }

    /**
     * Several event types do nothing in this when and exist only for tracking; OnScrollToEnd, for
     * one, is handled only by trackEvent below.
     */
    fun handleUiEvent(event: PersonalityResultUiEvent) {
        when (event) {
            is PersonalityResultUiEvent.OnCategorySelected -> selectCategory(event.category)
            is PersonalityResultUiEvent.OnPageChanged -> selectCategory(event.category)
            is PersonalityResultUiEvent.OnGroupInfoClicked -> showTraitGroupInfo(event.group)
            is PersonalityResultUiEvent.OnTraitInfoClicked -> showTraitInfo(event.trait)
            is PersonalityResultUiEvent.OnReloadClick -> loadMatchingResult()
            is PersonalityResultUiEvent.OnPrincipleClicked -> showPrincipleInfo(event.group.principle)
            is PersonalityResultUiEvent.OnMotivationClicked -> showMotivationInfo(event.motivation)
            is PersonalityResultUiEvent.OnNavigateUp -> navigateUp()
            is PersonalityResultUiEvent.OnCloseDialog -> closeDialog()
            is PersonalityResultUiEvent.OnScreenView -> trackScreenView()
            is PersonalityResultUiEvent.OnTeaserClicked -> emitTeaserClicked()
            is PersonalityResultUiEvent.OnScrollToEnd -> CommonUtils.doNothing()
            is PersonalityResultUiEvent.OnScreenEnd -> CommonUtils.doNothing()
            is PersonalityResultUiEvent.OnScoringInfoView,
            is PersonalityResultUiEvent.OnScoringInfoClick,
            -> CommonUtils.doNothing()
        }
        // Runs after the handler above for every event that implements Trackable, whichever branch
        // it took.
        if (event is Trackable) {
            trackEvent(event)
        }
    }

    /**
     * Repeated calls start the load only once per ViewModel instance.
     */
    fun loadIfNeeded() {
        if (!loadStarted) {
            loadStarted = true
            loadMatchingResult()
        }
    }
}
