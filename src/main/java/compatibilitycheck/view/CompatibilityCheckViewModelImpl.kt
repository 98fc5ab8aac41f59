/*
 * Drives the compatibility check screen. It loads results for one partner and merges them with the
 * current page and per-item feedback into a single UI state. It also turns UI events into
 * navigation events, tracking calls and accessibility announcements. Loading starts when uiState
 * is first collected, through onStart, and can be retried from an error state. Three
 * MutableStateFlows feed the combine, while two unlimited channels carry one-off events to the
 * view. Per-item feedback is kept in a list indexed like the result items, so the two must stay
 * the same length.
 */
package compatibilitycheck.view

import androidx.lifecycle.viewModelScope
import app.flow.ControlFlows
import app.resources7.ResourceStrings
import de.bravivan.compatibilitycheck.domain.model.CompatibilityCheckItem
import de.bravivan.compatibilitycheck.domain.model.CompatibilityCheckItemFeedback
import de.bravivan.compatibilitycheck.domain.model.CompatibilityCheckResult
import de.bravivan.compatibilitycheck.domain.model.tracking.CancelCompatibilityCheckTrackingEvent
import de.bravivan.compatibilitycheck.domain.model.tracking.EndOfSliderCompatibilityCheckTrackingEvent
import de.bravivan.compatibilitycheck.domain.usecase.LoadCompatibilityCheckDataUseCase
import de.bravivan.compatibilitycheck.domain.usecase.SendCompatibilityCheckItemFeedbackUseCase
import de.bravivan.compatibilitycheck.view.model.CompatibilityCheckNavigationEvent
import de.bravivan.compatibilitycheck.view.model.CompatibilityCheckResultPage
import de.bravivan.compatibilitycheck.view.model.CompatibilityCheckUiEvent
import de.bravivan.compatibilitycheck.view.model.CompatibilityCheckUiState
import de.bravivan.compatibilitycheck.view.model.LoadingStory
import de.bravivan.contract.appupdate.core.domain.model.UpdateResult
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.core.android.contract.accessibility.model.AccessibilityAnnouncement
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CompatibilityCheckViewModelImpl(
    private val partnerId: String,
    private val partnerName: String,
    private val loadCompatibilityCheckData: LoadCompatibilityCheckDataUseCase,
    private val trackEvent: TrackEventUseCase,
    private val translator: Translator,
    private val dispatcherProvider: ControlFlows,
    private val sendCompatibilityCheckItemFeedback: SendCompatibilityCheckItemFeedbackUseCase
) : CompatibilityCheckViewModel() {

    // One randomly picked story is shown while loading
    private val loadingStory = LoadingStory.entries.shuffled().first()
    /**
     * Index of the result page being shown, passed through to the Success state; ChangeResultPage
     * events set it, and it starts at zero.
     */
    private val pageIndex: MutableStateFlow<Int> = MutableStateFlow(0)

    private val resultState = MutableStateFlow<CompatibilityCheckResult>(CompatibilityCheckResult.Loading)

    /**
     * Holds one entry per result item, null until feedback is given for that item; loadData sizes
     * it to the item count before a Success result is published.
     */
    private val feedbacksState = MutableStateFlow<List<CompatibilityCheckItemFeedback?>>(emptyList())

    /**
     * Recomputed whenever any of the three sources changes; Unsupported shows the generic error
     * text, while its update dialog is sent separately from loadData.
     */
    override val uiState: StateFlow<CompatibilityCheckUiState> = combine(pageIndex, resultState, feedbacksState) { pageIndex, result, feedback ->
        when (result) {
            is CompatibilityCheckResult.Loading -> CompatibilityCheckUiState.Loading.InProgress(loadingStory)
            is CompatibilityCheckResult.Error.Generic -> CompatibilityCheckUiState.Loading.Error(ResourceStrings.GENERIC_ERROR)
            is CompatibilityCheckResult.Error.NoNetwork -> CompatibilityCheckUiState.Loading.Error(ResourceStrings.NO_NETWORK_ERROR)
            is CompatibilityCheckResult.Error.Unsupported -> CompatibilityCheckUiState.Loading.Error(ResourceStrings.GENERIC_ERROR)
            is CompatibilityCheckResult.Success -> {
                // Each item is paired with the feedback at the same index, so feedback must hold
                // at least as many entries as there are items; for example, three items read
                // feedback[0] to feedback[2].
                val resultPages = result.items.mapIndexed { index, item ->
                    CompatibilityCheckResultPage(item, feedback[index])
                }
                CompatibilityCheckUiState.Success(resultPages, partnerName, pageIndex)
            }
        }
    }.onStart {
        // Runs each time the upstream collection starts; with WhileSubscribed(5000) the upstream
        // stops five seconds after the last subscriber leaves, and a later subscriber triggers a
        // fresh load.
        loadData()
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = CompatibilityCheckUiState.Loading.InProgress(loadingStory)
    )

    /**
     * The unlimited buffer means trySend never fails for lack of space, so events sent before the
     * view collects are kept; receiveAsFlow hands each event to only one collector.
     */
    private val navigationEventsMutable = Channel<CompatibilityCheckNavigationEvent>(Channel.UNLIMITED)
    override val navigationEvents = navigationEventsMutable.receiveAsFlow()

    private val accessibilityAnnouncementsMutable = Channel<AccessibilityAnnouncement>(Channel.UNLIMITED)
    override val accessibilityAnnouncements = accessibilityAnnouncementsMutable.receiveAsFlow()

    /**
     * Ensures the end-of-slider event is tracked at most once per view model instance.
     */
    private var endOfSliderTracked = false
    /**
     * Set while a retry coroutine is running, so repeated RetryLoading events do not start
     * parallel loads.
     */
    private val retrying = AtomicBoolean(false)

    override fun onUiEvent(event: CompatibilityCheckUiEvent) {
        when (event) {
            is CompatibilityCheckUiEvent.NavigateBack -> navigateBack()
            is CompatibilityCheckUiEvent.RetryLoading -> retryLoading()
            is CompatibilityCheckUiEvent.ChangeResultPage -> changeResultPage(event.index)
            is CompatibilityCheckUiEvent.SendFeedback -> sendFeedback(event.item, event.index, event.feedback)
        }
    }

    private fun changeResultPage(index: Int) {
        pageIndex.value = index

        if (!endOfSliderTracked) {
            when (uiState.value) {
                is CompatibilityCheckUiState.Success -> {
                    // A null data list ends the method without tracking, and the page index stays
                    // updated.
                    val items = (uiState.value as CompatibilityCheckUiState.Success).data ?: return
                    // The last page is reached when index equals size minus one; with 4 pages,
                    // index 3 tracks the event and indexes 0 to 2 do not.
                    if (items.size.dec() == index) {
                        endOfSliderTracked = true
                        trackEvent(EndOfSliderCompatibilityCheckTrackingEvent(partnerId = partnerId))
                    }
                }
                else -> {
                    // Do nothing
                }
            }
        }
    }

    private suspend fun loadData() {
        loadCompatibilityCheckData(partnerId).collect {
            if (it is CompatibilityCheckResult.Success) {
                // The feedback list is reset to all nulls at the new item count before resultState
                // changes, so the combine never reads past its end; the 500 ms delay keeps the
                // loading story on screen before results appear.
                feedbacksState.value = List(it.items.size) { null }
                delay(500)
                resultState.value = it
            } else {
                // Unsupported results also request the app update dialog with translated title and
                // button text, then fall through to publish the error state.
                if (it is CompatibilityCheckResult.Error.Unsupported) {
                    val title = translator.getTranslation(ResourceStrings.APP_UPDATE_TITLE)
                    val positiveButton = translator.getTranslation(ResourceStrings.APP_UPDATE_BUTTON)
                    val updateInformation = UpdateResult.UpdateInformation(
                        headline = title,
                        imageURL = null,
                        layerText = positiveButton
                    )
                    navigationEventsMutable.trySend(CompatibilityCheckNavigationEvent.ShowAppUpdateDialog(updateInformation))
                }
                resultState.value = it
            }
        }
    }

    private fun navigateBack() {
        // Cancellation is tracked only when leaving while the current uiState is still a Loading
        // state, that is, before results are shown.
        if (uiState.value is CompatibilityCheckUiState.Loading) {
            trackEvent(
                CancelCompatibilityCheckTrackingEvent(partnerId = partnerId)
            )
        }
        navigationEventsMutable.trySend(CompatibilityCheckNavigationEvent.NavigateBack)
    }

    private fun retryLoading() {
        // Retry is allowed only from the error state and only when no retry is already running.
        if (uiState.value !is CompatibilityCheckUiState.Loading.Error || retrying.get()) return

        retrying.set(true)
        // Runs on the context from playbackFlow; the flag is cleared only after loadData's collect
        // finishes.
        viewModelScope.launch(dispatcherProvider.playbackFlow()) {
            delay(500)
            loadData()
            retrying.set(false)
        }
    }

    private fun sendFeedback(item: CompatibilityCheckItem, index: Int, feedback: CompatibilityCheckItemFeedback) {
        // A new list is built instead of changing the old one, so the StateFlow sees a different
        // value and emits; index must be within the item count.
        feedbacksState.update { currentFeedback ->
            currentFeedback.toMutableList().apply {
                this[index] = feedback
            }
        }
        sendCompatibilityCheckItemFeedback(partnerId, item, index, feedback)
        // send is a suspend function, so it runs in a coroutine; on the unlimited channel it does
        // not wait for space.
        viewModelScope.launch {
            accessibilityAnnouncementsMutable.send(AccessibilityAnnouncement(translator.getTranslation(ResourceStrings.FEEDBACK_SENT)))
        }
    }
}
