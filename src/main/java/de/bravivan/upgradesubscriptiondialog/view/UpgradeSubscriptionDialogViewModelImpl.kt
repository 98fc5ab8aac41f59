/*
 * Turns dialog UI events into tracking calls and navigation events. Navigation events go into an
 * unlimited channel exposed as a flow, so each one is delivered once to the collecting fragment
 * and is buffered while nothing collects.
 */
package de.bravivan.upgradesubscriptiondialog.view

import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.upgradesubscriptiondialog.domain.model.UpgradeSubscriptionContactCustomerServiceClickEvent
import de.bravivan.upgradesubscriptiondialog.domain.model.UpgradeSubscriptionDialogScreenViewTrackingEvent
import de.bravivan.upgradesubscriptiondialog.view.model.UpgradeSubscriptionDialogUiEvent
import de.bravivan.upgradesubscriptiondialog.view.navigation.model.UpgradeSubscriptionDialogNavigationEvent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import resourceids.StringResourceIds

class UpgradeSubscriptionDialogViewModelImpl(
    private val trackEvent: TrackEventUseCase,
    private val translator: Translator,
) : UpgradeSubscriptionDialogViewModel() {

    private val navigationChannel =
        Channel<UpgradeSubscriptionDialogNavigationEvent>(capacity = Channel.UNLIMITED)

    override val navigationEvents: Flow<UpgradeSubscriptionDialogNavigationEvent> =
        navigationChannel.receiveAsFlow()

    override fun handleUiEvent(uiEvent: UpgradeSubscriptionDialogUiEvent) {
        when (uiEvent) {
            is UpgradeSubscriptionDialogUiEvent.OnResume -> {
                // Tracking only; no navigation event is sent on resume.
                trackEvent(UpgradeSubscriptionDialogScreenViewTrackingEvent)
            }

            is UpgradeSubscriptionDialogUiEvent.OnContactCustomerService -> {
                trackEvent(UpgradeSubscriptionContactCustomerServiceClickEvent)

                // The translated string is used as the contact form id: a text such as abc yields
                // OpenContactForm(abc), while an empty one just dismisses the dialog.
                val contactFormId = translator.getTranslation(StringResourceIds.subtitleResId)
                val event = if (contactFormId.isNotEmpty()) {
                    UpgradeSubscriptionDialogNavigationEvent.OpenContactForm(contactFormId)
                } else {
                    UpgradeSubscriptionDialogNavigationEvent.DismissDialog
                }
                // With unlimited capacity, trySend fails only if the channel is closed, and then
                // getOrThrow throws instead of silently dropping the event.
                navigationChannel.trySend(event).getOrThrow()
            }

            is UpgradeSubscriptionDialogUiEvent.OnClose -> {
                // Close skips tracking and only asks the fragment to dismiss.
                navigationChannel.trySend(UpgradeSubscriptionDialogNavigationEvent.DismissDialog)
                    .getOrThrow()
            }
        }
    }
}
