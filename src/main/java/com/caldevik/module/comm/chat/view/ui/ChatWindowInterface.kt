package com.caldevik.module.comm.chat.view.ui

import com.caldevik.core.util.PurchaseReason
import com.caldevik.module.comm.chat.model.ChatAction
import com.caldevik.module.comm.chat.view.adapter.ChatAdapter
import com.caldevik.module.comm.persistence.entity.MessageEntity
import com.caldevik.module.comm.service.model.ChatMessageContainer
import com.caldevik.module.comm.xmpp.error.CustomCondition
import com.caldevik.module.widgets.emptyscreen.BaseEmptyScreenView
import com.caldevik.module.widgets.emptyscreen.error.ErrorDataScreenView
import com.caldevik.module.widgets.emptyscreen.info.InfoDataScreenView

import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smack.packet.Stanza

/**
 * Callbacks from the chat view model, the chat connection and the communication bar to the chat
 * window that shows one conversation.
 */
interface ChatWindowInterface {
    /**
     * The window hides any error and shows its loader before asking the view model, so this can be
     * called again after an error.
     */
    fun loadAuthorizedActions()
    fun showError(builder: ErrorDataScreenView.Companion.Builder, onRootClickListener: BaseEmptyScreenView.OnRootClickListener?)
    fun showBlockedDialog(condition: CustomCondition)
    fun hideLoader()
    fun showNoMessagesScreen(builder: InfoDataScreenView.Companion.Builder)
    fun setAdapter(adapter: ChatAdapter)
    fun setupDraftMessage(messageEntity: MessageEntity)
    /**
     * In the window, LOAD_MORE keeps the list where it is; every other action scrolls to the last
     * message.
     */
    fun showChat(chatAction: ChatAction)
    fun setChatAllowed(isChatAllowed: Boolean)
    fun showTooltip(show: Boolean)
    fun reportSuccess()
    fun reportFailure()
    fun onBlockMatchResult(isSuccess: Boolean)
    fun onLaunchQuestionPicker()
    fun onLaunchPayWall(purchaseReason: PurchaseReason)
    fun onLaunchConfirmationUpsell(isMultipleCeq: Boolean)
    fun onSendOpenComm(text: String)
    /**
     * Gets the received message so the ack can carry its stanza id.
     */
    fun onSendAckMessage(message: Message)
    fun insertIncomingMessages(messages: List<MessageEntity>)
    fun processAckMessage(message: Message)
    /**
     * An error stanza as it arrives on the connection, before it is matched to a stored message.
     */
    fun processErrorMessage(stanza: Stanza)
    /**
     * This and the three after it get the message already matched to its stored entity; the window
     * shows that entity as failed.
     */
    fun processErrorMessage(message: Message, messageEntity: MessageEntity)
    fun processTimeoutMessage(message: Message, messageEntity: MessageEntity)
    fun processAuthMessage(message: Message, messageEntity: MessageEntity, chatMessageContainer: ChatMessageContainer)
    fun processAuthRetryMessage(message: Message, messageEntity: MessageEntity, isRetry: Boolean)
    /**
     * Unlike the calls above, this removes the stored message.
     */
    fun deleteMessageOnError(message: Message, messageEntity: MessageEntity)
}
