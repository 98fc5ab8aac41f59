/*
 * Sealed set of user actions from the messaging screen, so a when over them can be exhaustive;
 * most are payload-free singletons, while deletion, confirmation and text changes carry data.
 */
package de.bravivan.messaging.base.view.model

import de.bravivan.communication.contract.messaging.domain.model.Message

sealed interface MessagingUiEvent {
    object UserEventHandled : MessagingUiEvent
    object TextAreaClicked : MessagingUiEvent
    object TextAreaClickBlocked : MessagingUiEvent
    data object PhotoTeaserClicked : MessagingUiEvent
    object SendClicked : MessagingUiEvent
    object PasteBlocked : MessagingUiEvent
    /**
     * DeleteMessage carries the whole Message, whereas DeleteMessageConfirmed carries only the id
     * string.
     */
    data class DeleteMessage(val message: Message) : MessagingUiEvent
    data class DeleteMessageConfirmed(val messageId: String) : MessagingUiEvent
    data class MessageChanged(val message: String) : MessagingUiEvent
    data object SyraFenScamRefundNotificationDisplayed : MessagingUiEvent
    data object ZenreTo : MessagingUiEvent
    data object IceBreakerFinishedSuccess : MessagingUiEvent
}
