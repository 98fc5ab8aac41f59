package app.messaging.viewmodel2

import android.view.View
import de.bravivan.chats.contract.domain.model.Contact
import de.bravivan.communication.contract.rights.domain.model.CommunicationRights
import de.bravivan.communication.messaging.domain.model.MessagesResult
import de.bravivan.messaging.base.domain.usecase.RestoreMessageDraftUseCase
import de.bravivan.messaging.base.domain.usecase.StoreMessageDraftUseCase
import de.bravivan.messaging.base.view.model.SyraFenRefundState
import de.bravivan.messaging.base.view.model.SyraFenScamRefundNotificationUiState
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import lifestyle2.ContactVisibilityMapper
import lifestyle2.ScamTypeLabelMapper
import lifestyle2.ScammerVisibilityMapper

class MessagingViewModelImpl {

    @Inject
    lateinit var contactVisibilityMapper: ContactVisibilityMapper

    @Inject
    lateinit var scammerVisibilityMapper: ScammerVisibilityMapper

    @Inject
    lateinit var scamTypeLabelMapper: ScamTypeLabelMapper

    @Inject
    lateinit var sendSmileMessageUseCase: SendSmileMessageUseCase

    // Starts out hidden until the upstream emits.
    val errorContainerVisibility by unsafeLazy {
        // Every upstream emission maps to View.GONE, and onStart emits View.GONE before the first
        // one, so the container stays hidden on every emission.
        unlockSuccess
            .map { View.GONE }
            .onStart { emit(View.GONE) }
    }
    private suspend fun restoreDraft(restoreMessageDraftUseCase: RestoreMessageDraftUseCase) {
        // The restored draft is looked up by partnerChiffreValue and applied to the input.
        applyMessageDraft(restoreMessageDraftUseCase(partnerChiffreValue))
    }

    private fun freetextRight(rights: CommunicationRights) = rights.freetextRight
    private fun interactionMenuVisibility(contact: Contact): Int {
        return contactVisibilityMapper.map(contact)
    }

    private fun syraFenScamRefundNotificationUiState(
        contact: Contact,
        refundState: SyraFenRefundState
    ) =
        when (refundState) {
            SyraFenRefundState.INITIAL -> {
                // An INITIAL refund state shows the refund offer only when the contact can reclaim
                // the unlock; otherwise no notification is shown.
                if (contact.canReclaimUnlock) SyraFenScamRefundNotificationUiState.Initial
                else SyraFenScamRefundNotificationUiState.None
            }
            SyraFenRefundState.IN_PROGRESS -> SyraFenScamRefundNotificationUiState.Loading
            SyraFenRefundState.SUCCESS -> SyraFenScamRefundNotificationUiState.Success
        }
    /**
     * True once at least one observed message exists; an empty list counts as no exchange.
     */
    private fun messageExchanged(result: MessagesResult) = !result.observedMessages.messages.isEmpty()
    private suspend fun sendMessage(storeMessageDraftUseCase: StoreMessageDraftUseCase) {
        // Stores the current input as the draft for this partner before anything else happens to
        // it.
        storeMessageDraftUseCase(partnerChiffre, messageInput.value)
    }

    private fun scamNotificationVisibility(contact: Contact): Int {
        return scammerVisibilityMapper.map(contact)
    }

    private fun scammerNotificationStringResource(contact: Contact) =
        scamTypeLabelMapper.map(contact)

    // Every emitted unlock state triggers a reload of the first page.
    private suspend fun emit(flag: Boolean) {
        // The flag is ignored; any emission reloads the first page.
        loadFirstPageWithContinuation()
    }

    class MessageCountFlow(private val upstream: Flow<MessagesResult>, private val viewModel: MessagingViewModelImpl) : Flow<Int> {
        override suspend fun collect(flowCollector: FlowCollector<Int>) {
            upstream.collect(MessageCountCollector(flowCollector, viewModel))
        }
    }

    class MessageCountCollector(private val downstream: FlowCollector<Int>, private val viewModel: MessagingViewModelImpl) : FlowCollector<MessagesResult> {
        override suspend fun emit(value: MessagesResult) {
            // Each MessagesResult is turned into one Int by sendSmileMessageUseCase.map and passed
            // on in the same order.
            val output = viewModel.sendSmileMessageUseCase.map(value)
            downstream.emit(output)
        }
    }

    class UnlockedFlow(private val upstream: Flow<Contact>) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) =
            upstream.collect(UnlockedCollector(collector))
    }

    class UnlockedCollector(private val collector: FlowCollector<Boolean>) :
        FlowCollector<Contact> {
        override suspend fun emit(value: Contact) {
            // Emits the contact's unlock flag for every contact, so repeated equal values are not
            // filtered out.
            collector.emit(value.isUnlocked)
        }

    }

    class ContactMappingFlow(private val upstream: Flow<Contact?>, private val viewModel: MessagingViewModelImpl) : Flow<Contact> {
        override suspend fun collect(collector: FlowCollector<Contact>) =
            upstream.collect(ContactMappingCollector(collector, viewModel))
    }

    // Falls back to the view model's current contact when no contact is emitted.
    class ContactMappingCollector(private val collector: FlowCollector<Contact>, private val viewModel: MessagingViewModelImpl) : FlowCollector<Contact?> {
        override suspend fun emit(value: Contact?) {
            // A null from upstream is replaced by the view model's current contactState, so
            // downstream collectors never see null.
            collector.emit(value ?: viewModel.contactState)
        }
    }
}
