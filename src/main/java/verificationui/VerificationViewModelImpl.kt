package verificationui

import de.bravivan.verification.contract.view.model.VerificationType
import de.bravivan.verification.impl.activity.view.model.VerificationNavigationEvent
import de.bravivan.verification.impl.activity.view.model.VerificationUiEvent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Opens the flow that verifies the given type once the activity is created.
 */
class VerificationViewModelImpl(
    private val verificationType: VerificationType,
) : VerificationViewModel() {

    /**
     * Unlimited, so an event sent before the activity collects is buffered, not dropped.
     */
    private val navigationChannel = Channel<VerificationNavigationEvent>(Channel.UNLIMITED)

    /**
     * receiveAsFlow hands each event to one collector only, and each event is delivered once.
     */
    override val navigationEvents: Flow<VerificationNavigationEvent> = navigationChannel.receiveAsFlow()

    override fun onEvent(event: VerificationUiEvent) {
        when (event) {
            // Every OnCreate sends another event; nothing here skips a repeat after recreation.
            VerificationUiEvent.OnCreate -> openVerification()
        }
    }

    private fun openVerification() {
        // Must cover every VerificationType, so a new type needs its own event here.
        val navigationEvent = when (verificationType) {
            VerificationType.ONE_TIME_PASSWORD_VERIFICATION -> VerificationNavigationEvent.OpenOneTimePasswordVerification
        }
        // With an unlimited buffer the send does not fail for lack of space, so the result is not
        // checked.
        navigationChannel.trySend(navigationEvent)
    }
}
