/*
 * Loads one quiz result by its id and turns it into UI state, navigation events and share actions.
 * handleUiEvent routes each event to a handler. loadData calls the use case and writes Loading,
 * then Content or Error, into mutableUiState. uiState merges that state with the separate share
 * and overlay flows. Navigation and image sharing reach the screen through one channel that
 * navigationEvents reads. Sharing needs a loaded result, and the URI made for the first share is
 * kept and reused.
 */
package app.torlatix

import androidx.lifecycle.viewModelScope
import app.util.debounceValue
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.core.models.Result
import de.bravivan.ralvarel.common.domain.model.RalvaRelResult
import de.bravivan.ralvarel.common.domain.tracking.FinishQuizResultTrackingEvent
import de.bravivan.ralvarel.common.domain.tracking.ResultTypeMatchListTrackingEvent
import de.bravivan.ralvarel.common.domain.tracking.ShareQuizResultTrackingEvent
import de.bravivan.ralvarel.common.domain.usecase.GetRalvaRelResultUseCase
import de.bravivan.ralvarel.result.view.model.RalvaRelOverlayUiState
import de.bravivan.ralvarel.result.view.model.RalvaRelResultNavigationEvent
import de.bravivan.ralvarel.result.view.model.RalvaRelResultUiEvent
import de.bravivan.ralvarel.result.view.model.RalvaRelResultUiState
import de.bravivan.ralvarel.result.view.model.ShareUiState
import de.bravivan.ralvarel.sharing.share.domain.ImageShareManager
import java.net.URI
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

internal class RalvaRelResultViewModelImpl(
    private val quizId: Long,
    private val quizLabel: String,
    private val getRalvaRelResult: GetRalvaRelResultUseCase,
    private val trackEventUseCase: TrackEventUseCase,
    private val imageShareManager: ImageShareManager,
) : RalvaRelResultViewModel() {

    /**
     * The channel is unlimited, so trySend never hits a full buffer. Events wait here until the
     * screen collects navigationEvents, and each event goes to one collector.
     */
    private val navigationChannel = Channel<RalvaRelResultNavigationEvent>(Channel.UNLIMITED)
    private val mutableShareState = MutableStateFlow(ShareUiState.IDLE)
    private val mutableOverlayState = MutableStateFlow<RalvaRelOverlayUiState>(RalvaRelOverlayUiState.NoOverlay)
    private val mutableUiState = MutableStateFlow(createLoadingState())

    /**
     * The predicate marks Loading as the state that debounceValue treats specially, with 200L and
     * 600L as its timings. Only uiState reads this flow.
     */
    private val filteredUiState = debounceValue(mutableUiState, 200L, 600L) { it is RalvaRelResultUiState.Loading }

    override val navigationEvents: Flow<RalvaRelResultNavigationEvent> = navigationChannel.receiveAsFlow()

    /**
     * Share and overlay state are copied into Content only. While the state is Loading, Error or
     * Idle, an overlay change waits until Content arrives. Before the first emission the flow
     * shows Idle, and the upstream keeps running for 5 s after the last subscriber leaves.
     */
    override val uiState: StateFlow<RalvaRelResultUiState> = combine(filteredUiState, mutableShareState, mutableOverlayState) { state, shareState, overlayState ->
        when (state) {
            is RalvaRelResultUiState.Content ->
                state.copy(
                    shareUiState = shareState,
                    overlayUiState = overlayState,
                )
            else -> state
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), createIdleState())

    /**
     * This is set only after a successful load. Because loadData returns early once it is set,
     * repeated OnViewCreated or Reload events do not fetch again.
     */
    private var result: RalvaRelResult? = null
    /**
     * This is null until imageShareManager returns a URI.
     */
    private var shareUri: URI? = null

    override fun handleUiEvent(uiEvent: RalvaRelResultUiEvent) {
        when (uiEvent) {
            is RalvaRelResultUiEvent.OpenUserList -> onResultTypeMatchList()
            is RalvaRelResultUiEvent.Share -> share()
            is RalvaRelResultUiEvent.Back -> navigateBack()
            is RalvaRelResultUiEvent.OnViewCreated,
            is RalvaRelResultUiEvent.Reload,
            -> loadData()
            is RalvaRelResultUiEvent.DismissOverlay -> dismissOverlay()
            is RalvaRelResultUiEvent.RetryShare -> retryShare()
        }
    }

    private fun loadData() {
        // After an Error the field is still null, so Reload tries the fetch again.
        if (result != null) return

        viewModelScope.launch {
            setUiState(createLoadingState())
            // This local result shadows the field. The field is set only in showResult.
            when (val result = getRalvaRelResult(quizId)) {
                is Result.Error -> showError()
                is Result.Success -> showResult(result.data)
            }
        }
    }

    private fun navigateBack() {
        trackEventUseCase(FinishQuizResultTrackingEvent)
        navigationChannel.trySend(RalvaRelResultNavigationEvent.NavigateBack)
    }

    private fun onResultTypeMatchList() {
        trackEventUseCase(ResultTypeMatchListTrackingEvent)
        navigationChannel.trySend(RalvaRelResultNavigationEvent.NavigateToUserList)
    }

    private fun showError() {
        setUiState(RalvaRelResultUiState.Error(quizLabel))
    }

    private fun showResult(result: RalvaRelResult) {
        this.result = result
        setUiState(buildContentState(result))
    }

    /**
     * The IDLE share state and NoOverlay here are placeholders. The combine in uiState replaces
     * them with the live flow values.
     */
    private fun buildContentState(result: RalvaRelResult): RalvaRelResultUiState {
        return RalvaRelResultUiState.Content(
            quizLabel = quizLabel,
            imageUrl = result.imageUrl,
            title = result.title,
            description = result.description,
            shareUiState = ShareUiState.IDLE,
            overlayUiState = RalvaRelOverlayUiState.NoOverlay,
        )
    }

    private fun dismissOverlay() {
        setOverlay(RalvaRelOverlayUiState.NoOverlay)
    }

    /**
     * The overlay is cleared first, so a share that fails again shows the error overlay anew.
     */
    private fun retryShare() {
        dismissOverlay()
        share()
    }

    private fun setOverlay(state: RalvaRelOverlayUiState) {
        mutableOverlayState.value = state
    }

    private fun setShareState(state: ShareUiState) {
        mutableShareState.value = state
    }

    private fun setUiState(state: RalvaRelResultUiState) {
        mutableUiState.value = state
    }

    private fun createIdleState(): RalvaRelResultUiState = RalvaRelResultUiState.Idle(quizLabel = quizLabel)

    private fun createLoadingState(): RalvaRelResultUiState = RalvaRelResultUiState.Loading(quizLabel = quizLabel)

    private fun share() {
        // The event is tracked before the URL is checked, so a failed share is still counted.
        trackEventUseCase(ShareQuizResultTrackingEvent)
        // A missing result, a null shareUrl or a blank shareUrl all lead to the error overlay.
        val url = result?.shareUrl?.takeIf { it.isNotBlank() }
        if (url == null) {
            setOverlay(RalvaRelOverlayUiState.ShareErrorOverlay)
        } else {
            shareImage(url)
        }
    }

    private fun shareImage(url: String) {
        viewModelScope.launch {
            // EXECUTING is set only for the time the URI is being created and sent. It always
            // returns to IDLE afterwards.
            setShareState(ShareUiState.EXECUTING)
            // Reuses the URI created by an earlier share
            val uri = shareUri ?: createShareUri(url)
            when (uri) {
                null -> setOverlay(RalvaRelOverlayUiState.ShareErrorOverlay)
                else -> navigationChannel.trySend(RalvaRelResultNavigationEvent.ShareImage(uri)).getOrThrow()
            }
            setShareState(ShareUiState.IDLE)
        }
    }

    private suspend fun createShareUri(url: String): URI? {
        return imageShareManager.createUri(url).also {
            shareUri = it
        }
    }
}
