/*
 * Backs the photo-upload questionnaire screen. On creation it asks the use case whether
 * subscription cancellation is available and publishes the answer in uiState. Each handled click
 * becomes a navigation event that is queued in a channel rather than kept as state.
 */
package questionnaire2

import androidx.lifecycle.viewModelScope
import de.bravivan.contract.legaldocument.domain.usecase.IsSubscriptionCancellationAvailableUseCase
import de.bravivan.questionnaire.photoupload.view.model.QuestionnairePhotoUploadNavigationEvent
import de.bravivan.questionnaire.photoupload.view.model.QuestionnairePhotoUploadUiEvent
import de.bravivan.questionnaire.photoupload.view.model.QuestionnairePhotoUploadUiState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.Channel.Factory.UNLIMITED
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class QuestionnairePhotoUploadViewModelImpl(
    private val isSubscriptionCancellationAvailableUseCase: IsSubscriptionCancellationAvailableUseCase
) : QuestionnairePhotoUploadViewModel() {

    /**
     * The option starts hidden, so the screen first renders without it until the use case answers.
     */
    override val uiState = MutableStateFlow(QuestionnairePhotoUploadUiState(false))
    /**
     * UNLIMITED capacity means trySend does not fail for lack of room, and events sent before the
     * screen collects wait in the buffer.
     */
    private val mutableNavigationEvents = Channel<QuestionnairePhotoUploadNavigationEvent>(UNLIMITED)
    /**
     * receiveAsFlow hands each event to one collector once, so a screen that subscribes again does
     * not replay old navigation.
     */
    override val navigationEvents = mutableNavigationEvents.receiveAsFlow()

    init {
        // Runs in viewModelScope, so the check is cancelled if the ViewModel is cleared first.
        viewModelScope.launch {
            updateSubscriptionCancellationOptionVisibility()
        }
    }

    private suspend fun updateSubscriptionCancellationOptionVisibility() {
        val isSubscriptionCancellationOptionVisible = isSubscriptionCancellationAvailableUseCase()
        uiState.value = QuestionnairePhotoUploadUiState(
            isSubscriptionCancellationOptionVisible = isSubscriptionCancellationOptionVisible
        )
    }

    private fun emitNavigationEvent(event: QuestionnairePhotoUploadNavigationEvent) {
        mutableNavigationEvents.trySend(event)
    }

    override fun onUiEvent(event: QuestionnairePhotoUploadUiEvent) {
        // Logout leads to the authentication screen; every other click opens its matching page.
        when(event) {
            is QuestionnairePhotoUploadUiEvent.AboutUsClick -> emitNavigationEvent(QuestionnairePhotoUploadNavigationEvent.OpenAboutUs)
            is QuestionnairePhotoUploadUiEvent.CommunityGuidelinesClick -> emitNavigationEvent(QuestionnairePhotoUploadNavigationEvent.OpenCommunityGuidelines)
            is QuestionnairePhotoUploadUiEvent.CancelSubscriptionClick -> emitNavigationEvent(QuestionnairePhotoUploadNavigationEvent.OpenCancelSubscription)
            is QuestionnairePhotoUploadUiEvent.Logout -> emitNavigationEvent(QuestionnairePhotoUploadNavigationEvent.OpenAuthentication)
            is QuestionnairePhotoUploadUiEvent.PrivacyPolicyClick -> emitNavigationEvent(QuestionnairePhotoUploadNavigationEvent.OpenPrivacyPolicy)
        }
    }
}
