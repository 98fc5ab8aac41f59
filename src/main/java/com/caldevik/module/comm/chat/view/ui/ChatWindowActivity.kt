package com.caldevik.module.comm.chat.view.ui

import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.v7.app.AlertDialog
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Toast
import com.caldevik.core.dagger.CoreDagger
import com.caldevik.core.factory.IntentFactory
import com.caldevik.core.util.PurchaseReason
import com.caldevik.core.widget.HeartLoader
import com.caldevik.home.matches.dto.MatchItem
import com.caldevik.module.comm.R
import com.caldevik.module.comm.chat.model.ChatAction
import com.caldevik.module.comm.chat.model.ChatBubbleType
import com.caldevik.module.comm.chat.view.adapter.ChatAdapter
import com.caldevik.module.comm.chat.view.holder.BaseChatBubbleHolder
import com.caldevik.module.comm.chat.view.holder.BaseChatBubbleSentHolder
import com.caldevik.module.comm.chat.view.holder.ChatBubbleQuestionReceivedHolder
import com.caldevik.module.comm.chat.view.holder.ChatBubbleSmileReceivedCtaHolder
import com.caldevik.module.comm.chat.view.holder.ChatBubbleUnknownMessageHolder
import com.caldevik.module.comm.chat.view.holder.ChatBubbleUpsellHolder
import com.caldevik.module.comm.chat.view.widget.PromptMessageView
import com.caldevik.module.comm.dagger.CommDagger
import com.caldevik.module.comm.persistence.entity.MessageEntity
import com.caldevik.module.comm.persistence.viewmodel.ChatViewModel
import com.caldevik.module.comm.question.view.ui.AnswerActivity
import com.caldevik.module.comm.question.view.ui.BaseQAActivity
import com.caldevik.module.comm.question.view.ui.QuestionActivity
import com.caldevik.module.comm.service.model.ChatMessageContainer
import com.caldevik.module.comm.util.CommMessageBuilder
import com.caldevik.module.comm.xmpp.ChatConnection
import com.caldevik.module.comm.xmpp.CommMessageAction
import com.caldevik.module.comm.xmpp.error.CustomCondition
import com.caldevik.module.widgets.emptyscreen.BaseEmptyScreenView
import com.caldevik.module.widgets.emptyscreen.error.ErrorDataScreenView
import com.caldevik.module.widgets.emptyscreen.info.InfoDataScreenView
import com.caldevik.retrofit2.rxlifecycle.ObservableActivity
import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smack.packet.Stanza

/**
 * One conversation with a match (the extra ARG_MATCH_ITEM_KEY; ARG_IS_COMING_FROM_PUSH_KEY when a
 * push opened it): ChatViewModel loads the authorized actions and the messages and hands them
 * back through ChatWindowInterface; the chat connection delivers incoming messages, acks and
 * errors the same way. A typed message is sent over the chat connection. A message that failed
 * or timed out is shown as failed; an authorization error logs the chat in again. The bubbles
 * (ChatAdapter) hand their taps to it: the match's profile, the options of a failed message
 * (ChatMessageOptionsFragment: resend or delete), the answer picker of a received question, a smile
 * back, the paywall, the prompt's questions and the store for an app update.
 */
class ChatWindowActivity : ObservableActivity(), ChatWindowInterface, PromptMessageView.OnPromptInterface, OnMessageInterface,
    BaseChatBubbleHolder.OnLaunchProfileListener, BaseChatBubbleSentHolder.OnFailureOptionListener,
    ChatBubbleQuestionReceivedHolder.OnPickAnswerListener, ChatBubbleSmileReceivedCtaHolder.OnSendSmileListener,
    ChatBubbleUnknownMessageHolder.OnLaunchPlayStore, ChatBubbleUpsellHolder.OnPayWallListener,
    ChatMessageOptionsFragment.OnChatMessageOptionListener {

    private lateinit var chatViewModel: ChatViewModel
    private val chatConnection: ChatConnection by lazy { CommDagger.get().chatConnection }

    private lateinit var chatList: RecyclerView
    private lateinit var loader: HeartLoader
    private lateinit var errorView: ErrorDataScreenView
    private lateinit var noMessagesView: InfoDataScreenView
    private lateinit var messageInput: EditText
    private lateinit var sendButton: Button
    /** The received question (its message id and question id) whose answer picker is open. */
    private var answeredQuestion: Pair<String, String>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val savedMessageId = savedInstanceState?.getString(STATE_ANSWERED_MESSAGE_ID_KEY)
        val savedQuestionId = savedInstanceState?.getString(STATE_ANSWERED_QUESTION_ID_KEY)
        if (savedMessageId != null && savedQuestionId != null) {
            answeredQuestion = Pair(savedMessageId, savedQuestionId)
        }
        setContentView(createContentView())
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val matchItem: MatchItem? = intent.getParcelableExtra(ARG_MATCH_ITEM_KEY)
        title = matchItem?.getMatchFirstName()

        chatViewModel = ViewModelProviders.of(this).get(ChatViewModel::class.java)
        chatViewModel.chatWindowInterface = this
        chatViewModel.matchItem = matchItem
        chatViewModel.isComingFromPush = intent.getBooleanExtra(ARG_IS_COMING_FROM_PUSH_KEY, false)
        chatConnection.chatWindowInterface = this

        sendButton.setOnClickListener {
            val text = messageInput.text.toString().trim()
            if (text.isNotEmpty()) {
                onSendOpenComm(text)
                messageInput.text.clear()
            }
        }

        chatViewModel.setupChatMessagesDataListener(this)
        loadAuthorizedActions()
    }

    override fun onDestroy() {
        if (chatConnection.chatWindowInterface === this) {
            chatConnection.chatWindowInterface = null
        }
        chatViewModel.chatWindowInterface = null
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        answeredQuestion?.let {
            outState.putString(STATE_ANSWERED_MESSAGE_ID_KEY, it.first)
            outState.putString(STATE_ANSWERED_QUESTION_ID_KEY, it.second)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    private fun createContentView(): View {
        val root = LinearLayout(this)
        root.orientation = LinearLayout.VERTICAL

        val content = FrameLayout(this)
        chatList = RecyclerView(this)
        chatList.layoutManager = LinearLayoutManager(this).apply { stackFromEnd = true }
        chatList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                chatViewModel.onScrolled(recyclerView.layoutManager as LinearLayoutManager, this@ChatWindowActivity)
            }
        })
        noMessagesView = InfoDataScreenView(this)
        noMessagesView.visibility = View.GONE
        errorView = ErrorDataScreenView(this)
        errorView.visibility = View.GONE
        loader = HeartLoader(this)
        val fill = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        content.addView(chatList, fill)
        content.addView(noMessagesView, fill)
        content.addView(errorView, fill)
        content.addView(loader, fill)
        root.addView(content, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))

        val bar = LinearLayout(this)
        bar.orientation = LinearLayout.HORIZONTAL
        messageInput = EditText(this)
        sendButton = Button(this)
        sendButton.setText(R.string.chat_window_send)
        bar.addView(messageInput, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        bar.addView(sendButton)
        root.addView(bar)
        return root
    }

    override fun loadAuthorizedActions() {
        errorView.visibility = View.GONE
        loader.visibility = View.VISIBLE
        chatViewModel.loadAuthorizedActions(this)
    }

    override fun showError(builder: ErrorDataScreenView.Companion.Builder, onRootClickListener: BaseEmptyScreenView.OnRootClickListener?) {
        loader.visibility = View.GONE
        errorView.setupView(builder, onRootClickListener)
        errorView.visibility = View.VISIBLE
    }

    override fun showBlockedDialog(condition: CustomCondition) {
        AlertDialog.Builder(this)
            .setMessage(R.string.blocked_message)
            .setCancelable(false)
            .setPositiveButton(android.R.string.ok) { _, _ -> finish() }
            .show()
    }

    override fun hideLoader() {
        loader.visibility = View.GONE
    }

    override fun showNoMessagesScreen(builder: InfoDataScreenView.Companion.Builder) {
        noMessagesView.setupView(builder, null)
        noMessagesView.visibility = View.VISIBLE
    }

    override fun setAdapter(adapter: ChatAdapter) {
        chatList.adapter = adapter
    }

    override fun setupDraftMessage(messageEntity: MessageEntity) {
        messageInput.setText(messageEntity.message)
    }

    override fun showChat(chatAction: ChatAction) {
        loader.visibility = View.GONE
        errorView.visibility = View.GONE
        noMessagesView.visibility = View.GONE
        val count = chatList.adapter?.itemCount ?: 0
        if (count > 0 && chatAction != ChatAction.LOAD_MORE) {
            chatList.scrollToPosition(count - 1)
        }
    }

    override fun setChatAllowed(isChatAllowed: Boolean) {
        messageInput.isEnabled = isChatAllowed
        sendButton.isEnabled = isChatAllowed
    }

    override fun showTooltip(show: Boolean) {
        messageInput.hint = if (show) getString(R.string.comm_send_a_question) else null
    }

    override fun reportSuccess() {
        Toast.makeText(this, R.string.chat_window_report_sent, Toast.LENGTH_SHORT).show()
    }

    override fun reportFailure() {
        Toast.makeText(this, R.string.generic_error_message, Toast.LENGTH_SHORT).show()
    }

    override fun onBlockMatchResult(isSuccess: Boolean) {
        if (isSuccess) {
            finish()
        } else {
            reportFailure()
        }
    }

    override fun onLaunchQuestionPicker() {
        val intent = Intent(this, QuestionActivity::class.java)
        intent.putExtra("com.caldevik.module.comm.question.view.ui.ARG_PHOTO_URI_KEY", chatViewModel.matchPhotoUri as Uri?)
        startActivityForResult(intent, QUESTION_PICKER_REQUEST)
    }

    /** The answer picker of a received question (its bubble's answer button). */
    override fun onLaunchAnswerPicker(messageId: String?, questionId: String?) {
        if (messageId == null || questionId == null) return
        answeredQuestion = Pair(messageId, questionId)
        val intent = Intent(this, AnswerActivity::class.java)
        intent.putExtra(AnswerActivity.ARG_QUESTION_ID_KEY, questionId)
        intent.putExtra("com.caldevik.module.comm.question.view.ui.ARG_PHOTO_URI_KEY", chatViewModel.matchPhotoUri as Uri?)
        startActivityForResult(intent, ANSWER_PICKER_REQUEST)
    }

    /**
     * The questions picked in the question picker go out as one batch; the answer picked in the
     * answer picker goes out in reply to its question (batch id: the question's message id).
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val selectedIds = data?.getIntegerArrayListExtra(BaseQAActivity.EXTRA_SELECTED_IDS)
        if (requestCode == QUESTION_PICKER_REQUEST && resultCode == RESULT_OK) {
            if (!selectedIds.isNullOrEmpty()) {
                chatConnection.sendQuestionBatch(chatViewModel, newMessageBuilder(CommMessageBuilder.getNewMessageId(), CommMessageAction.SEND_MULTIPLE_CEQ)
                    .setSelectedItems(selectedIds).build())
            }
        }
        val question = answeredQuestion
        if (requestCode == ANSWER_PICKER_REQUEST && resultCode == RESULT_OK && question != null && !selectedIds.isNullOrEmpty()) {
            answeredQuestion = null
            chatConnection.sendAnswer(chatViewModel, newMessageBuilder(CommMessageBuilder.getNewMessageId(), CommMessageAction.SEND_CEQ_ANSWER)
                .setBatchId(question.first).setMessageBody(question.second).setAnswerBody(selectedIds[0].toString()).build())
        }
    }

    override fun onSendQuestion(questionId: String, messageId: String) {
        chatConnection.sendQuestion(chatViewModel, newMessageBuilder(messageId, CommMessageAction.SEND_CEQ).setMessageBody(questionId).build())
    }

    override fun onLaunchPayWall(purchaseReason: PurchaseReason) {
        startActivity(IntentFactory.INSTANCE.getBillingIntent(purchaseReason.value, null, null))
    }

    override fun onLaunchConfirmationUpsell(isMultipleCeq: Boolean) {
        onLaunchPayWall(PurchaseReason.CONFIRMATION_UPSELL)
    }

    override fun onSendOpenComm(text: String) {
        chatConnection.sendMessage(chatViewModel, newMessageBuilder(CommMessageBuilder.getNewMessageId(), CommMessageAction.SEND_MESSAGE).setMessageBody(text).build())
    }

    /** The match's profile, opened for this one match as the home screen opens it. */
    override fun onLaunchProfile() {
        val extras = Bundle()
        extras.putInt("currentProfilePosition", 0)
        extras.putLong("loadMatchIdDirectly", chatViewModel.matchId)
        startActivity(IntentFactory.INSTANCE.buildProfileIntent(extras))
    }

    /** A failed message's bubble offers to resend or delete it. */
    override fun onFailureOption(messageEntity: MessageEntity, chatBubbleType: ChatBubbleType) {
        val options = ChatMessageOptionsFragment()
        val args = Bundle()
        args.putParcelable(ChatMessageOptionsFragment.ARG_MESSAGE_ENTITY_KEY, messageEntity)
        args.putString(ChatMessageOptionsFragment.ARG_CHAT_BUBBLE_TYPE_KEY, chatBubbleType.bubbleType)
        options.arguments = args
        options.show(supportFragmentManager, ChatMessageOptionsFragment::class.java.name)
    }

    override fun onRetry(messageEntity: MessageEntity, from: String, messageAction: CommMessageAction) {
        val builder = CommMessageBuilder.Builder().setMessageAction(messageAction).setMessageEntity(messageEntity)
        if (messageAction == CommMessageAction.RETRY_CEQ_BATCH) {
            chatConnection.retryQuestionBatch(chatViewModel, builder)
        } else {
            chatConnection.retryMessage(chatViewModel, from, builder)
        }
    }

    override fun onDelete(messageEntity: MessageEntity, messageAction: CommMessageAction) {
        val builder = CommMessageBuilder.Builder().setMessageAction(messageAction).setMessageEntity(messageEntity)
        if (messageAction == CommMessageAction.DELETE_CEQ_BATCH) {
            chatConnection.deleteQuestionBatch(chatViewModel, builder)
        } else {
            chatConnection.deleteMessage(chatViewModel, builder)
        }
    }

    /** The received smile's call to action smiles back. */
    override fun onSendSmile(messageEntity: MessageEntity) {
        chatConnection.sendSmile(chatViewModel, newMessageBuilder(CommMessageBuilder.getNewMessageId(), CommMessageAction.SEND_SMILE).build())
    }

    /** A message this version can't show offers the app's update in the store. */
    override fun onLaunchPlayStore() {
        IntentFactory.INSTANCE.startPlayStoreIntent(this)
    }

    override fun onSendAckMessage(message: Message) {
        chatConnection.sendAckMessage(chatViewModel, newMessageBuilder(message.stanzaId ?: CommMessageBuilder.getNewMessageId(), CommMessageAction.SEND_ACK_MESSAGE).build())
    }

    override fun insertIncomingMessages(messages: List<MessageEntity>) {
        chatViewModel.insertMessages(messages, ChatAction.NEW_MESSAGE_RECEIVED_THIS, false)
    }

    override fun processAckMessage(message: Message) {
        chatViewModel.processAckMessage(message, false)
    }

    override fun processErrorMessage(stanza: Stanza) {
        chatViewModel.processErrorMessage(stanza)
    }

    override fun processErrorMessage(message: Message, messageEntity: MessageEntity) {
        markFailed(messageEntity)
    }

    override fun processTimeoutMessage(message: Message, messageEntity: MessageEntity) {
        markFailed(messageEntity)
    }

    override fun processAuthMessage(message: Message, messageEntity: MessageEntity, chatMessageContainer: ChatMessageContainer) {
        ChatConnection.login()
        markFailed(messageEntity)
    }

    override fun processAuthRetryMessage(message: Message, messageEntity: MessageEntity, isRetry: Boolean) {
        if (isRetry) {
            ChatConnection.login()
        }
        markFailed(messageEntity)
    }

    override fun deleteMessageOnError(message: Message, messageEntity: MessageEntity) {
        chatViewModel.deleteMessage(messageEntity, ChatAction.DELETE_MESSAGE)
    }

    /** Shows a sent message as failed: its bubble type becomes the failed one of its kind. */
    private fun markFailed(messageEntity: MessageEntity) {
        val sentType = ChatBubbleType.values().firstOrNull { it.bubbleType == messageEntity.typeId }
        val failedName = sentType?.name?.replace("_SENDING", "_FAILED")?.replace("_SENT", "_FAILED")
        val failedType = ChatBubbleType.values().firstOrNull { it.name == failedName } ?: ChatBubbleType.CHAT_FAILED
        messageEntity.typeId = failedType.bubbleType
        chatViewModel.updateMessageById(messageEntity)
    }

    private fun newMessageBuilder(messageId: String, messageAction: CommMessageAction): CommMessageBuilder.Builder {
        val toJid = chatViewModel.matchBareJid ?: chatViewModel.matchItem?.matchedUser?.encryptedUserId ?: ""
        return CommMessageBuilder.Builder()
            .setMessageAction(messageAction)
            .setMessageId(messageId)
            .setMatchId(chatViewModel.matchId)
            .setFromJid(CoreDagger.core().sessionPreferences().encryptedUserId ?: "")
            .setToJid(toJid)
    }

    companion object {
        const val ARG_MATCH_ITEM_KEY = "com.caldevik.module.comm.chat.view.ui.ARG_MATCH_ITEM_KEY"
        const val ARG_IS_COMING_FROM_PUSH_KEY = "com.caldevik.module.comm.chat.view.ui.ARG_IS_COMING_FROM_PUSH_KEY"
        private const val QUESTION_PICKER_REQUEST = 4201
        private const val ANSWER_PICKER_REQUEST = 4202
        private const val STATE_ANSWERED_MESSAGE_ID_KEY = "com.caldevik.module.comm.chat.view.ui.STATE_ANSWERED_MESSAGE_ID_KEY"
        private const val STATE_ANSWERED_QUESTION_ID_KEY = "com.caldevik.module.comm.chat.view.ui.STATE_ANSWERED_QUESTION_ID_KEY"
    }
}
