/*
 * Decides the first screen from a consent check and then a paywall check. It turns dispatched
 * notification results into message effects and clears session storage on each resume. Effects are
 * queued in an unlimited channel exposed as uiState. Because launchNextScreen runs in init, the
 * first navigation effect can be sent before any collector exists, and the channel keeps it until
 * the screen collects.
 */
package dalvorix

import androidx.lifecycle.viewModelScope
import app.resources.layout.ResourceStrings
import app.util.doNothing
import app.util.orDefault
import app.util.successDataOrNull
import de.bravivan.contract.consents.domain.usecase.HasUserConsentUseCase
import de.bravivan.contract.testfinishpaywall.domain.usecase.ShouldShowTestFinishedPaywallUseCase
import de.bravivan.notification.contract.domain.NotificationMessageDispatcher
import de.bravivan.notification.contract.domain.model.NotificationDispatcherProcessingEvent
import de.bravivan.notification.contract.domain.model.NotificationMessage
import de.bravivan.syvalio.view.model.SyvaLioEntryUiEvent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import syvalio.navigation.SyvaLioEntryEffect
import session.SessionStorage

class SyvaLioEntryViewModelImpl(
    private val hasUserConsentUseCase: HasUserConsentUseCase,
    private val notificationMessageDispatcher: NotificationMessageDispatcher,
    private val fraudDetectionManager: SessionStorage,
    private val shouldShowTestFinishedPaywall: ShouldShowTestFinishedPaywallUseCase,
) : SyvaLioEntryViewModel() {
    /**
     * With UNLIMITED capacity, trySend never fails for lack of room, so no effect is lost before
     * collection.
     */
    private val eventChannel = Channel<SyvaLioEntryEffect>(Channel.UNLIMITED)

    override fun onUiEvent(uiEvent: SyvaLioEntryUiEvent) {
        when (uiEvent) {
            is SyvaLioEntryUiEvent.OnNotificationReceived -> onBroadcastReceive(uiEvent.message)
            is SyvaLioEntryUiEvent.OnResume -> onResume()
            is SyvaLioEntryUiEvent.OnConsentResult -> launchNextScreen()
        }
    }

    /**
     * receiveAsFlow delivers each effect once: if two collectors run at the same time, each effect
     * reaches only one of them.
     */
    override val uiState: Flow<SyvaLioEntryEffect> = eventChannel.receiveAsFlow()

    init {
        // Runs once at creation. OnConsentResult reruns the same decision after the consent screen
        // returns.
        launchNextScreen()
        viewModelScope.launch {
            // collectLatest cancels unfinished handling of an older result when a newer one
            // arrives.
            notificationMessageDispatcher.messageProcessedResult.collectLatest {
                // A result with no success data becomes null and falls into the else branch, like
                // any unhandled event type.
                it.successDataOrNull().also { notificationEvent ->
                    when (notificationEvent) {
                        NotificationDispatcherProcessingEvent.UserBecamePremiumNotificationDispatcherProcessing -> navigateAfterPremium()
                        NotificationDispatcherProcessingEvent.UserReceivedSyraFenNotificationDispatcherProcessing -> navigateAfterSyraFen()
                        else -> doNothing()
                    }
                }
            }
        }
    }

    private fun navigateAfterPremium() {
        eventChannel.trySend(
            SyvaLioEntryEffect.ShowMessage(ResourceStrings.userBecamePremiumMessage),
        )
    }

    private fun navigateAfterSyraFen() {
        eventChannel.trySend(
            SyvaLioEntryEffect.ShowMessage(ResourceStrings.syraFenReceivedMessage),
        )
    }

    private fun onResume() {
        // Runs on every OnResume event, so the stored session data never outlives a return to this
        // screen.
        fraudDetectionManager.clear()
    }

    private fun onBroadcastReceive(message: NotificationMessage) {
        // Launched in viewModelScope, so the dispatch is cancelled if the view model is cleared
        // first.
        viewModelScope.launch {
            notificationMessageDispatcher.dispatch(message)
        }
    }

    private fun launchNextScreen() {
        viewModelScope.launch {
            val consent = loadConsent()
            // Order matters. If consent is false, the result is RequestConsent and the paywall
            // check is skipped. If consent is true and the paywall check is true, the result is
            // NavigateToPaywall. Otherwise it is NavigateToProfiles.
            val result = when {
                !consent -> SyvaLioEntryEffect.RequestConsent
                shouldShowTestFinishedPaywall() -> SyvaLioEntryEffect.NavigateToPaywall
                else -> SyvaLioEntryEffect.NavigateToProfiles
            }
            eventChannel.trySend(result)
        }
    }

    /**
     * Falls back to 'true' when the consent result carries no data.
     */
    private suspend fun loadConsent(): Boolean {
        // As a result, a failed consent lookup never yields RequestConsent and always proceeds to
        // the paywall check.
        return hasUserConsentUseCase().successDataOrNull().orDefault(true)
    }
}
