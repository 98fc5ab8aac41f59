/*
 * Loads the current user's first name, maps it into celebration UI state, and turns view events
 * into tracking calls. Close and CTA both track and then queue a one-shot Dismiss, while viewing
 * only tracks with the path value.
 */
package brabetor.celebration

import app.tracking.scarcity.BrabeTorCelebrationCloseEvent
import app.tracking.scarcity.BrabeTorCelebrationCtaEvent
import app.tracking.scarcity.BrabeTorCelebrationViewEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.contract.user.domain.GetMyUserUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlin.time.Duration.Companion.seconds

class BrabeTorCelebrationViewModel(
    private val path: TrackingPath,
    private val getMyUserUseCase: GetMyUserUseCase,
    private val uiStateFactory: UiStateFactory,
    private val trackEvent: TrackEventUseCase,
) : ViewModel() {

    /**
     * Unlimited capacity means trySend never fails for lack of room, so events wait until
     * collected; receiveAsFlow hands each event to one collector only.
     */
    private val eventFlow = Channel<DialogEvent>(Channel.UNLIMITED)
    val events = eventFlow.receiveAsFlow()

    private val userNameFlow = flow {
        val myUser = getMyUserUseCase.loadMyUser()
        // A missing user yields an empty name, which matches the empty initial state.
        emit(myUser?.firstname ?: "")
    }

    /**
     * The upstream stays active for 5000 ms after the last subscriber leaves, so a longer gap
     * restarts the flow and loads the user again.
     */
    val uiState: StateFlow<BrabeTorCelebrationUiState> = userNameFlow
        .map { uiStateFactory.createState(it) }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5.seconds.inWholeMilliseconds),
            initialValue = uiStateFactory.createEmptyState(),
        )

    fun onEvent(event: ViewEvent) {
        when (event) {
            ViewEvent.OnCloseClicked -> {
                trackEvent(BrabeTorCelebrationCloseEvent)
                eventFlow.trySend(DialogEvent.Dismiss)
            }

            ViewEvent.ViewDialog -> {
                trackEvent(BrabeTorCelebrationViewEvent(path.value))
            }

            ViewEvent.OnCtaClicked -> {
                trackEvent(BrabeTorCelebrationCtaEvent)
                eventFlow.trySend(DialogEvent.Dismiss)
            }
        }
    }
}
