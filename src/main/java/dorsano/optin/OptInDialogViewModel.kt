/*
 * Backs the opt-in dialog. It exposes a loading flag, an in-progress flag for accepting, the first
 * user photo URL and a translated title, and it sends close events through a channel. Accepting
 * sets the consent asynchronously and raises the in-progress flag around the call. On success it
 * sends a close event with true, and on an error it sets the loading flag. Dismissing sends a
 * close event with false, and onResume fires a screen tracking event.
 */
package dorsano.optin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.notification.strings.EventIds
import app.resources.ids.StringIds
import app.util.successDataOrNull
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.contract.user.domain.GetMyUserUseCase
import de.bravivan.contract.user.domain.SetUserConsentUseCase
import de.bravivan.contract.user.domain.model.ConsentType
import de.bravivan.contract.usergallery.domain.usecase.GetUserPhotosUseCase
import di.action.OptInDialogEvent
import event.occurrence.EventOccurrenceTracker
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class OptInDialogViewModel(
    private val eventEngine: EventOccurrenceTracker,
    private val translator: Translator,
    private val getUserPhotosUseCase: GetUserPhotosUseCase,
    private val getMyUserUseCase: GetMyUserUseCase,
    private val setUserConsent: SetUserConsentUseCase,
) : ViewModel() {

    private val trackingScreen: Int = EventIds.optInDialogScreen

    private val _loadingFlow = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = _loadingFlow

    private val _optInConsentAcceptingFlow = MutableStateFlow(false)
    val optInConsentAcceptingFlow: StateFlow<Boolean> = _optInConsentAcceptingFlow

    /**
     * The buffer is unlimited, so trySend succeeds while the channel is open. receiveAsFlow
     * delivers each event to one collector only.
     */
    private val _optInEventFlow = Channel<OptInDialogEvent>(Channel.UNLIMITED)
    val optInEventFlow: Flow<OptInDialogEvent> = _optInEventFlow.receiveAsFlow()

    /**
     * Loads the photos when collection starts and emits the first photo's URL. It emits null when
     * the call gives no success data or the list is empty, and it stays active for 5 seconds after
     * the last subscriber leaves.
     */
    val userImageUrlFlow: StateFlow<String?> =
        flow {
            emit(getUserPhotosUseCase().successDataOrNull()?.firstOrNull()?.url)
        }
            .stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(5_000L),
                initialValue = null,
            )

    /**
     * Recomputed on every read, so it loads the user synchronously each time.
     */
    val titleText: String
        get() = translator.getTranslation(
            StringIds.optInDialogTitle,
            getCurrentUserName()
        )

    private fun getCurrentUserName(): String {
        val user = getMyUserUseCase.loadMyUserNonSuspending()
        // Returns an empty string when no user is loaded, so the translation still receives an
        // argument.
        return user?.let {
            "${user.firstname} ${user.lastname}"
        } ?: ""
    }

    private fun emitShowDialog() {
        _optInEventFlow.trySend(OptInDialogEvent.CloseDialog(true))
    }

    fun onAcceptClicked() {
        _loadingFlow.value = false
        _optInConsentAcceptingFlow.value = true
        viewModelScope.launch {
            when (setUserConsent(ConsentType.SHOW_FIRST_NAME_AND_UNBLURRED_PHOTO)) {
                is SetUserConsentUseCase.Result.Success -> emitShowDialog()
                is SetUserConsentUseCase.Result.Error -> _loadingFlow.value = true
            }
            // Runs after either result branch, so the in-progress flag is cleared whether or not
            // the consent call succeeded.
            _optInConsentAcceptingFlow.value = false
        }
    }

    fun onDismissClicked() {
        _optInEventFlow.trySend(OptInDialogEvent.CloseDialog(false))
    }

    fun onResume() {
        viewModelScope.launch {
            eventEngine.fire(trackingScreen)
        }
    }
}
