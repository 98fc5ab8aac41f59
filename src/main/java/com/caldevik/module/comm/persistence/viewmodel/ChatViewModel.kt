/*
 * Runs one chat screen for a single match. It checks which chat actions the match allows, then
 * fills the adapter from the local message table and from paged network history, and reports
 * everything to the UI through chatWindowInterface. The flow starts at loadAuthorizedActions,
 * which needs chatWindowInterface and matchItem set first. From there it goes through
 * handleAuthorizedActions and setupAuthorizedActions, which fill commActions, register the
 * responseList observer and start loadChat. Every table read goes through loadChatFromDb, which
 * rewrites rows for display in selectMessages and posts a ChatResponse to responseList. Paging
 * state (loadingState, pageNum, messagesCount) is shared by loadChat, handleHistoryResponse and
 * onScrolled.
 */
package com.caldevik.module.comm.persistence.viewmodel

import android.annotation.SuppressLint
import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MediatorLiveData
import android.arch.lifecycle.Observer
import android.net.Uri
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager

import com.caldevik.config.util.AppFeatureFlag
import com.caldevik.core.CoreApp
import com.caldevik.core.dagger.CoreDagger
import com.caldevik.core.font.FontCatalog
import com.caldevik.core.font.TypefaceService
import com.caldevik.core.util.date.DateTimeUtil
import com.caldevik.dto.chat.action.ReasonCodeComm
import com.caldevik.dto.chat.badge.BadgeCountContainer
import com.caldevik.home.matches.dto.MatchItem
import com.caldevik.module.comm.R
import com.caldevik.module.comm.chat.model.ChatAction
import com.caldevik.module.comm.chat.model.ChatBubbleType
import com.caldevik.module.comm.chat.model.ChatResponse
import com.caldevik.module.comm.chat.model.FeedbackBody
import com.caldevik.module.comm.chat.view.adapter.ChatAdapter
import com.caldevik.module.comm.chat.view.ui.ChatViewModelContract
import com.caldevik.module.comm.chat.view.ui.ChatWindowInterface
import com.caldevik.module.comm.dagger.CommDagger
import com.caldevik.module.comm.exception.CEQAnswerIdNotFoundException
import com.caldevik.module.comm.exception.CEQIdNotFoundException
import com.caldevik.module.comm.exception.NullJidException
import com.caldevik.module.comm.exception.UnknownJidException
import com.caldevik.module.comm.offline.service.ActionQueueService
import com.caldevik.module.comm.persistence.dao.MessageDao
import com.caldevik.module.comm.persistence.entity.MessageEntity
import com.caldevik.module.comm.service.model.AuthorizedActionGroup
import com.caldevik.module.comm.service.model.AuthorizedActionsResponse
import com.caldevik.module.comm.service.model.AuthorizedMatch
import com.caldevik.module.comm.service.model.LoadingState
import com.caldevik.module.comm.service.model.MessageChatType
import com.caldevik.module.comm.service.model.Source
import com.caldevik.module.comm.service.repositories.ChatRepositoryImpl
import com.caldevik.module.comm.util.CommMessageBuilder
import com.caldevik.module.comm.util.ContactFactory
import com.caldevik.module.comm.xmpp.error.CustomCondition
import com.caldevik.module.widgets.emptyscreen.BaseEmptyScreenView
import com.caldevik.module.widgets.emptyscreen.error.ErrorDataScreenView
import com.caldevik.module.widgets.emptyscreen.info.InfoDataScreenView
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smack.packet.Stanza

import timber.log.Timber

/**
 * Holds the per-chat state for one match at a time. Several fields are public and are expected to
 * be set by the screen before loadAuthorizedActions runs.
 */
class ChatViewModel : BaseViewModel(), ChatViewModelContract {


    /**
     * UI callback target. loadAuthorizedActions throws if it is still null. Elsewhere every call
     * goes through a safe call or a null check, so output is skipped silently while it is null.
     */
    var chatWindowInterface: ChatWindowInterface? = null

    /**
     * Stays null until showMessages receives its first batch of rows. showMessages uses that null
     * to tell the first batch (build the adapter, load the draft, show the tooltip) from later
     * batches (append and call showChat).
     */
    var chatAdapter: ChatAdapter? = null

    /**
     * Filled by the photo observer in loadAuthorizedActions. It is copied into the adapter when
     * the adapter is created, or later if the adapter exists but has no photo yet.
     */
    private var userPhotoUri: Uri? = null

    /**
     * Single channel from the database layer to the UI. loadChatFromDb posts to it from a
     * background thread, and setupChatMessagesDataListener observes it.
     */
    internal val responseList = MediatorLiveData<ChatResponse>()

    /**
     * Stored by handleAuthorizedActions. It is read later for the comm-initiation check, for the
     * actions list in setupAuthorizedActions and for the message tracker setting.
     */
    private var authorizedActionsResponse: AuthorizedActionsResponse? = null

    /**
     * Maps each chat type to its action group, filled in setupAuthorizedActions. If two groups map
     * to the same type, the later one replaces the earlier. While the map is empty, every
     * isSend/isReceive check returns false.
     */
    private val commActions: MutableMap<MessageChatType, AuthorizedActionGroup> = HashMap()

    /**
     * Stays -1 until loadAuthorizedActions copies a positive id from matchItem. The repository
     * calls for read, report, block and history all use this value.
     */
    var matchId: Long = -1L

    var matchItem: MatchItem? = null

    /**
     * Set in setupAuthorizedActions before loadChat. loadChat and loadChatFromDb convert it with
     * ContactFactory.getJid. If that conversion throws, loadChatFromDb skips the query and posts
     * an empty list.
     */
    var matchBareJid: String? = null

    var matchPhotoUri: Uri? = null

    var isComingFromPush: Boolean = false

    /**
     * Row limit passed to the DAO in loadChatFromDb. It starts at 20 and onScrolled adds 20 per
     * page, so the first scroll trigger asks for 40 rows and the next for 60.
     */
    private var messagesCount: Int = 20

    /**
     * Copied from the receive permission for CHAT in setupAuthorizedActions. selectMessages uses
     * it to show received chat rows either as upsell bubbles or as normal received bubbles.
     */
    private var isChatAllowed = false

    /**
     * Taken from the inherited appDataBase when the object is built. Calls on it run on whichever
     * thread calls the method, unless they are wrapped in an Observable on Schedulers.io().
     */
    private val messageDao: MessageDao = appDataBase.messageDao()

    private val chatWindowRepository: ChatRepositoryImpl


    /**
     * Set to true only in showNoMessagesScreen. showConfirmationUpsell consumes it once by
     * clearing it before launching the upsell.
     */
    private var isCommInitiation: Boolean = false

    /**
     * Public flag read only in loadChatFromDb. When the offline-actions feature flag is on, a true
     * value makes isSendAllowedNow false, so no smile call-to-action is shown.
     */
    var isActionSmile: Boolean = false


    /**
     * Builds a fresh builder on every access, with the title set in the Georgia typeface. Nothing
     * is cached between calls.
     */
    private val noMessagesScreen: InfoDataScreenView.Companion.Builder
        get() {
            val builder = InfoDataScreenView.Companion.Builder(CoreApp.getContext())

            builder.setTitle(R.string.start_a_conversation, TypefaceService.get(CoreApp.getContext(), FontCatalog.GEORGIA))
            builder.setDescription(R.string.start_a_convo_message)

            return builder
        }

    /**
     * Also rebuilt on every access. The same screen is used for every failure in this class,
     * including null responses, missing match data, missing actions and JID errors, not only for
     * lost connectivity.
     */
    internal val noInternetError: ErrorDataScreenView.Companion.Builder
        get() {
            val builder = ErrorDataScreenView.Companion.Builder(CoreApp.getContext())

            builder.setIconId(R.drawable.ic_vec_alert_error_overlay_light)
            builder.setTitle(R.string.no_internet_connection_header, TypefaceService.get(CoreApp.getContext(), FontCatalog.GEORGIA))
            builder.setDescription(R.string.no_internet_connection_subheader)
            builder.setRetryIconId(R.drawable.ic_vec_refresh)
            builder.setRetry(R.string.chat_error_retry)

            return  builder
        }

    /**
     * Built once with a reference to this view model and passed along with every error screen
     * shown here.
     */
    internal val onErrorClickListener =
        ErrorClickListener(this)

    init {
        chatWindowRepository = ChatRepositoryImpl()
        // History paging starts at page 1, which pairs with messagesCount starting at 20.
        // onScrolled increases both together.
        pageNum = 1
    }

    /**
     * Entry point for a chat screen. After the guards pass, it registers two observers tied to
     * activityOwner's lifecycle, one for the user photo and one for authorized actions. Calling it
     * again registers another pair.
     */
    override fun loadAuthorizedActions(activityOwner: AppCompatActivity) {
        if (chatWindowInterface == null) {
            throw java.lang.RuntimeException("chatWindowInterface should be initialized to be able to use the {ChatViewModel.kt}")
        }
        // A missing match or match detail shows the error screen and stops before any repository
        // call. As a result, matchId keeps its previous value, which is -1 on a first call.
        if (matchItem == null || matchItem!!.matchDetail == null) {
            chatWindowInterface?.showError(noInternetError, onErrorClickListener)
            return
        }
        // Ids of zero or below are handled the same way. For example, a detail id of 0 shows the
        // error screen and leaves matchId unset.
        if (matchItem!!.matchDetail!!.id <= 0L) {
            chatWindowInterface?.showError(noInternetError, onErrorClickListener)
            return
        }
        matchId = matchItem!!.matchDetail!!.id
        // If the adapter does not exist yet, nothing is pushed here. showMessages copies
        // userPhotoUri into the adapter when it builds it.
        chatWindowRepository.getUserPhotoUri()
            .observe(activityOwner, Observer { userPhotoResponse ->
                userPhotoUri = userPhotoResponse?.userPhotoUri
                // Only fills an empty photo slot. An adapter that already has a photo keeps it
                // even when a new one arrives.
                if (chatAdapter != null && chatAdapter!!.userPhotoUri == null) {
                    chatAdapter!!.userPhotoUri = userPhotoUri
                    chatAdapter?.notifyDataSetChanged()
                }
            })
        // A null response, or an error with the interface present, shows the error screen. If
        // chatWindowInterface is null, a response that carries an error still goes on to
        // handleAuthorizedActions.
        chatWindowRepository.getAuthorizedActions(matchId)
            .observe(activityOwner, Observer<AuthorizedActionsResponse?> {response->
                if (response == null) {
                    this.chatWindowInterface?.showError(
                        noInternetError,
                        onErrorClickListener
                    )
                    return@Observer
                }
                if (response.error != null) {
                    if (this.chatWindowInterface != null) {
                        this.chatWindowInterface!!.showError(
                            noInternetError,
                            (onErrorClickListener as BaseEmptyScreenView.OnRootClickListener?)!!
                        )
                        return@Observer
                    }
                }
                handleAuthorizedActions(activityOwner, response)
            })
    }

    /**
     * Marks the match's messages as read before any check, then picks one of three routes from the
     * match's flags. A one-way matchable match is converted to two-way, and
     * AuthorizedActionsObserver handles the result. A one-way match that is not matchable shows
     * the blocked dialog. A two-way match goes straight to setupAuthorizedActions.
     */
    override fun handleAuthorizedActions(
        activityOwner: AppCompatActivity,
        authorizedActionsResponse: AuthorizedActionsResponse
    ) {
        // The read marker is sent with payload {"type": 1} on every call, even when
        // authorizedMatch turns out to be null below.
        val payload = JsonObject()
        payload.addProperty("type", 1)
        chatWindowRepository.markMessagesAsRead(matchId, payload)


        // Stored before the null check, so later reads of the communication, actions and tracker
        // settings see this response even on the error path.
        this.authorizedActionsResponse = authorizedActionsResponse
        val authorizedMatch =
            authorizedActionsResponse.match
        if (authorizedMatch == null) {
            chatWindowInterface?.showError(
                noInternetError,
                onErrorClickListener
            )
            return
        }

        if (authorizedMatch.isOneWay) {
            if (authorizedMatch.isMatchable) {
                // Null when matchItem or its matched user is missing. In that case the null is
                // passed to convertToTwoWayMatch unchanged.
                val oneWayMatchedUserId : Long? = matchItem?.matchedUser?.userId
                val sessionPreferences = CoreDagger.core().sessionPreferences()
                val loggedInUserId = sessionPreferences.userId
                chatWindowRepository.convertToTwoWayMatch(matchId, oneWayMatchedUserId, loggedInUserId)
                    .observe(
                        activityOwner, AuthorizedActionsObserver(
                            authorizedMatch, this, activityOwner
                        )
                    )
            } else {
                chatWindowInterface?.showBlockedDialog(CustomCondition.CANCEL_CONFLICT)
            }
        } else {
            setupAuthorizedActions(activityOwner, authorizedMatch)
        }
    }

    /**
     * Chooses what to show for each posted ChatResponse. A non-empty list shows the messages. An
     * empty local result is skipped the first time and shows the empty screen after that. An empty
     * network result with no error shows the empty screen, and one with an error shows the error
     * screen. A null list with an error shows the error screen. Anything left unhandled falls back
     * to the empty screen.
     */
    override fun setupChatMessagesDataListener(activityOwner: AppCompatActivity) {
        responseList.observe(activityOwner, Observer{ chatResponse ->
            var isResponseHandled = false
            // A null value shows the error screen. It never falls through to the empty-state logic
            // below.
            if (chatResponse == null) {
                chatWindowInterface?.showError(noInternetError, onErrorClickListener)
                return@Observer
            }
            val messages = chatResponse.messages
            if (messages != null) {
                if (messages.isNotEmpty()) {
                    showMessages(messages, chatResponse.chatAction)
                    isResponseHandled = true
                } else if (chatResponse.source === Source.LOCAL_DB) {
                    if (isFirstLoad) {
                        // Intentionally ignore the first db result
                        isFirstLoad = false
                    } else {
                        showNoMessagesScreen()
                    }
                    isResponseHandled = true
                } else if (chatResponse.error == null) {
                    // Reached only for a non-local empty result with no error. loadChat tags
                    // network history as NETWORK, so an empty first page from the server lands
                    // here.
                    showNoMessagesScreen()
                    isResponseHandled = true
                } else if (chatWindowInterface != null) {
                    // If the interface is null here, isResponseHandled stays false. The next check
                    // also needs the interface, so the response ends on showNoMessagesScreen.
                    chatWindowInterface!!.showError(
                        noInternetError,
                        (onErrorClickListener as BaseEmptyScreenView.OnRootClickListener)
                    )
                    isResponseHandled = true
                }
            }
            // Covers responses whose message list is null but that carry an error.
            if (!isResponseHandled && chatResponse.error != null) {
                if (chatWindowInterface != null) {
                    chatWindowInterface!!.showError(
                        noInternetError,
                        (onErrorClickListener as BaseEmptyScreenView.OnRootClickListener)
                    )
                    isResponseHandled = true
                }
            }
            if (!isResponseHandled) {
                showNoMessagesScreen()
            }
        })
    }

    /**
     * Besides the empty screen, this opens the question picker when the communication block says
     * this is a comm initiation. It also records that state so showConfirmationUpsell can act on
     * it once.
     */
    override fun showNoMessagesScreen() {
        chatWindowInterface?.showNoMessagesScreen(noMessagesScreen)
        if (authorizedActionsResponse?.communication?.isCommInitiation() == true) {
            isCommInitiation = true
            chatWindowInterface?.onLaunchQuestionPicker()
        }
    }

    /**
     * The first batch builds the adapter, hands it the photo and rows, attaches it, then loads any
     * saved draft on Schedulers.io() and checks the tooltip. Later batches only append rows and
     * call showChat. In both paths, the flag passed to addAll is true only while loadingState is
     * IDLE and the row count is a multiple of 20. For example, 40 rows gives true and 35 rows
     * gives false.
     */
    override fun showMessages(
        messages: List<MessageEntity>,
        chatAction: ChatAction
    ) {
        chatWindowInterface?.hideLoader()
        if (chatAdapter == null) {
            chatAdapter = ChatAdapter(
                matchName, matchPhotoUri,
                AppFeatureFlag.isCommDefaultMessageFlag(), matchId, chatWindowInterface
            )
            chatAdapter?.let { adapter ->
                adapter.userPhotoUri = userPhotoUri
                adapter.addAll(messages, loadingState == LoadingState.IDLE && messages.size % 20 == 0)
                chatWindowInterface?.setAdapter(adapter)
            }
            if (!messages.isEmpty()) {
                chatWindowInterface?.hideLoader()
            }
            // The draft lookup runs on Schedulers.io(). Any exception, including a JID conversion
            // failure or a null id hitting the !! in selectMessageByType, is logged and the draft
            // is skipped.
            Observable.just(messageDao).subscribeOn(Schedulers.io()).subscribe(
                { messageDao ->
                    try {
                        val matchedUserJid = ContactFactory.getJid(matchBareJid)
                        val sessionPreferences = CoreDagger.core().sessionPreferences()
                        val loggedInOfsId = sessionPreferences.encryptedUserId
                        val messageEntity = selectMessageByType(
                            messageDao,
                            loggedInOfsId,
                            matchedUserJid,
                            ChatBubbleType.DRAFT
                        )
                        if (messageEntity != null) {
                            chatWindowInterface?.setupDraftMessage(messageEntity)
                        }
                    } catch (e: Exception) {
                        Timber.d(e)
                    }
                })
            // Called only after the adapter exists, because setupTooltip needs a non-null adapter
            // with rows.
            setupTooltip()
        } else {
            // Later batches reuse the same adapter, and showChat receives the action that produced
            // the batch.
            chatAdapter?.addAll(messages, loadingState == LoadingState.IDLE && messages.size % 20 == 0)
            chatWindowInterface?.hideLoader()
            chatWindowInterface?.showChat(chatAction)
        }
    }

    /**
     * Upserts one row. New ids are inserted as they are. Existing rows are updated according to
     * their bubble family, and history copies of SENDING rows are stored as SENT. For example, a
     * CHAT_SENDING row found in history becomes CHAT_SENT. Unknown families return without writing
     * or reloading. DAO calls run on the caller's thread; handleHistoryResponse calls this method
     * from Schedulers.io().
     */
    override fun insertMessage(
        messageEntity: MessageEntity?,
        chatAction: ChatAction,
        isChatHistory: Boolean
    ) {
        if (messageEntity == null) {
            Timber.d("message is null, cannot insert in database")
            return
        }

        val messageRowType =
            ChatBubbleType.fromBubbleType(messageEntity.typeId)
        // Answers are looked up by batchId, so an answer merges into the row whose id equals its
        // batchId. For example, an answer with batchId "q1" updates row "q1", and the answer
        // branch then sets that row's messageId to the answer's own id.
        val messageById = if (ChatBubbleType.isAnswer(messageRowType)) {
            messageDao.selectMessageById(messageEntity.batchId)
        } else {
            messageDao.selectMessageById(messageEntity.messageId)
        }

        // No stored row means the incoming entity is inserted as is, whatever its type and whether
        // or not it comes from history.
        if (messageById == null) {
            messageDao.insertAll(messageEntity)
        } else {
            when (messageRowType) {
                ChatBubbleType.CHAT_SENDING, ChatBubbleType.CHAT_SENT, ChatBubbleType.CHAT_FAILED, ChatBubbleType.CHAT_RECEIVED -> {
                    if (isChatHistory && messageRowType === ChatBubbleType.CHAT_SENDING) {
                        messageById.typeId =
                            ChatBubbleType.CHAT_SENT.bubbleType
                    } else {
                        messageById.typeId = messageEntity.typeId
                    }
                    messageById.matchId = messageEntity.matchId
                    messageById.createDate = messageEntity.createDate
                    messageById.messageTrackerDate = messageEntity.messageTrackerDate
                }
                // Question rows are refreshed only while their answer is empty. A history copy of
                // a question therefore never overwrites a row that already has an answer merged
                // into it.
                ChatBubbleType.CEQ_QUESTION_SENDING, ChatBubbleType.CEQ_QUESTION_SENT, ChatBubbleType.CEQ_QUESTION_FAILED, ChatBubbleType.CEQ_QUESTION_RECEIVED, ChatBubbleType.CEQ_MULTIPLE_QUESTION_SENDING, ChatBubbleType.CEQ_MULTIPLE_QUESTION_FAILED -> if (messageById.answer
                        .isNullOrEmpty()
                ) {
                    messageById.matchId = messageEntity.matchId
                    messageById.createDate = messageEntity.createDate
                    messageById.messageTrackerDate = messageEntity.messageTrackerDate
                    // A multiple-question SENDING row from history is stored as the single
                    // CEQ_QUESTION_SENT type, not as a multiple-question type.
                    if (isChatHistory && (messageRowType === ChatBubbleType.CEQ_QUESTION_SENDING || messageRowType === ChatBubbleType.CEQ_MULTIPLE_QUESTION_SENDING)) {
                        messageById.typeId =
                            ChatBubbleType.CEQ_QUESTION_SENT.bubbleType
                    } else {
                        messageById.typeId = messageEntity.typeId
                    }
                }
                // The answer family copies the answer, batchId and messageId onto the stored row,
                // so the question row becomes the answer row. DELETE_ANSWER in deleteMessage
                // undoes this by moving batchId back into messageId.
                ChatBubbleType.CEQ_ANSWER_SENDING, ChatBubbleType.CEQ_ANSWER_SENT, ChatBubbleType.CEQ_ANSWER_FAILED, ChatBubbleType.CEQ_ANSWER_RECEIVED, ChatBubbleType.CEQ_CUSTOM_ANSWER_SENDING, ChatBubbleType.CEQ_CUSTOM_ANSWER_SENT, ChatBubbleType.CEQ_CUSTOM_ANSWER_FAILED, ChatBubbleType.CEQ_CUSTOM_ANSWER_RECEIVED -> {
                    messageById.answer = messageEntity.answer
                    if (isChatHistory && messageRowType === ChatBubbleType.CEQ_ANSWER_SENDING) {
                        // A sending answer found in history is stored with the CEQ_ANSWER_SENT
                        // type.
                        messageById.typeId =
                            ChatBubbleType.CEQ_ANSWER_SENT.bubbleType
                    } else if (isChatHistory && messageRowType === ChatBubbleType.CEQ_CUSTOM_ANSWER_SENDING) {
                        messageById.typeId =
                            ChatBubbleType.CEQ_CUSTOM_ANSWER_SENT.bubbleType
                    } else {
                        messageById.typeId = messageEntity.typeId
                    }
                    messageById.matchId = messageEntity.matchId
                    messageById.batchId = messageEntity.batchId
                    messageById.messageId = messageEntity.messageId
                    messageById.createDate = messageEntity.createDate
                    messageById.messageTrackerDate = messageEntity.messageTrackerDate
                }
                ChatBubbleType.SMILE_SENDING, ChatBubbleType.SMILE_SENT, ChatBubbleType.SMILE_FAILED, ChatBubbleType.SMILE_RECEIVED, ChatBubbleType.SMILE_RECEIVED_CTA -> {
                    if (isChatHistory && messageRowType === ChatBubbleType.SMILE_SENDING) {
                        messageById.typeId =
                            ChatBubbleType.SMILE_SENT.bubbleType
                    } else {
                        messageById.typeId = messageEntity.typeId
                    }
                    messageById.matchId = messageEntity.matchId
                    messageById.createDate = messageEntity.createDate
                    messageById.messageTrackerDate = messageEntity.messageTrackerDate
                }
                // Mutual-favorite rows keep their stored type and tracker date. Only the match id
                // and creation date are refreshed.
                ChatBubbleType.MUTUAL_FAVORITE_SENT, ChatBubbleType.MUTUAL_FAVORITE_RECEIVED -> {
                    messageById.matchId = messageEntity.matchId
                    messageById.createDate = messageEntity.createDate
                }
                else -> return
            }
            // Reached only for the families listed above. The else branch returns before this
            // write.
            messageDao.updateAll(messageById)
        }

        // Only these two actions reload the list after each message. History inserts use
        // LOAD_MORE, and handleHistoryResponse reloads once after the whole page.
        when (chatAction) {
            ChatAction.NEW_MESSAGE_SENT, ChatAction.NEW_MESSAGE_RECEIVED_THIS -> loadChatFromDb(
                Source.LOCAL_DB,
                chatAction = chatAction
            )
            else -> {}
        }
    }

    /**
     * Handles three delete actions. Any other action returns without touching the table or
     * reloading. For the three handled actions, a null entity skips the write but still reloads
     * from the database below.
     */
    override fun deleteMessage(
        messageEntity: MessageEntity?,
        chatAction: ChatAction
    ) {
        when (chatAction) {
            ChatAction.DELETE_MESSAGE -> if (messageEntity != null) {
                messageDao.deleteAll(messageEntity)
            }
            ChatAction.DELETE_ANSWER -> if (messageEntity != null) {
                // Turns a merged answer row back into a received question. The id returns to the
                // question's id, and message gets back the question id that selectMessages stored
                // in questionId. The type is set to CEQ_QUESTION_RECEIVED whatever the row's
                // earlier direction.
                messageEntity.messageId = messageEntity.batchId
                messageEntity.batchId = null
                messageEntity.typeId = ChatBubbleType.CEQ_QUESTION_RECEIVED.bubbleType
                messageEntity.message = messageEntity.questionId
                messageDao.updateAll(messageEntity)
            }
            ChatAction.DELETE_BATCH -> if (messageEntity != null) {
                // A null batchId deletes nothing. Otherwise every row sharing the batch is deleted
                // one by one.
                val batchId = messageEntity.batchId
                if (batchId != null) {
                    val messageEntityListByBatchId =
                        selectMessagesByBatchId(batchId)
                    if (messageEntityListByBatchId != null) {
                        for (entity in messageEntityListByBatchId) {
                            messageDao.deleteAll(entity)
                        }
                    }
                }
            }
            else -> return
        }

        loadChatFromDb(Source.LOCAL_DB, chatAction = chatAction)
    }

    /**
     * On Schedulers.io(), deletes every row of this type for the user and match pair, then inserts
     * the new one only if its text is non-empty. Saving empty text therefore just clears the
     * stored draft.
     */
    override fun insertDraftMessage(messageEntity: MessageEntity?) {
        if (messageEntity == null) {
            Timber.d("message is null, cannot insert in database")
            return
        }
        Observable.just(messageDao).subscribeOn(Schedulers.io()).subscribe(
            { messageDao ->
                messageDao.deleteMessageByType(
                    messageEntity.encryptedUserId,
                    messageEntity.encryptedMatchId,
                    messageEntity.typeId
                )
                if (!messageEntity.message.isNullOrEmpty()) {
                    messageDao.insertAll(messageEntity)
                }
            })
    }

    override fun reportMatch(
        ownerActivity: AppCompatActivity,
        feedbackBody: FeedbackBody
    ) {
        // A null result is reported as a failure, the same as false.
        chatWindowRepository.reportMatch(matchId, feedbackBody)
            .observe(ownerActivity, Observer<Boolean?> {isSuccess->
                if (isSuccess == null) {
                    chatWindowInterface?.reportFailure()
                } else if (isSuccess) {
                    chatWindowInterface?.reportSuccess()
                } else {
                    chatWindowInterface?.reportFailure()
                }
            })
    }

    override fun blockMatch(ownerActivity: AppCompatActivity) {
        // A null result is passed on as false.
        chatWindowRepository.blockMatch(matchId)
            .observe(ownerActivity, Observer<Boolean?> {isSuccess->
                if (isSuccess == null) {
                    chatWindowInterface?.onBlockMatchResult(false)
                } else {
                    chatWindowInterface?.onBlockMatchResult(isSuccess)
                }
            })
    }

    /**
     * Needs all five checks to pass: the adapter exists, the feature flag is on, the session
     * allows the tooltip, the adapter has rows, and CHAT send is allowed. Each time the tooltip is
     * shown, the session counter is incremented first.
     */
    override fun setupTooltip() {
        if (chatAdapter != null && AppFeatureFlag.isCommTooltip() && CoreDagger.core().sessionPreferences()
                .shouldShowTooltip() && chatAdapter!!.isNotEmpty() && isSendAuthorizedActionAllowed(MessageChatType.CHAT)
        ) {
            CoreDagger.core()
                .sessionPreferences().incrementTooltipCounter()
            chatWindowInterface?.showTooltip(true)
        }
    }

    /**
     * Runs after the authorized actions are stored. It fills commActions, then decides between the
     * error screen, the blocked dialog and starting the chat. The message observer is registered
     * before loadChat so the first posted result has a listener.
     */
    internal fun setupAuthorizedActions(
        activityOwner: AppCompatActivity,
        authorizedMatch: AuthorizedMatch
    ) {
        val actions = authorizedActionsResponse?.actions
        if (actions == null) {
            chatWindowInterface?.showError(
                noInternetError,
                onErrorClickListener
            )
            return
        }
        // Each group is keyed by its converted type. A repeated type keeps only the last group.
        for (authorizedActionGroup in actions) {
            addAuthorizedAction(
                MessageChatType.fromChatType(authorizedActionGroup.type),
                authorizedActionGroup
            )
        }
        // Needs only a CHAT send entry to be present, not allowed. A send entry with isAllowed
        // false still opens the chat, and setChatAllowed then receives false.
        if (isSendAuthorizedActionAvailable(MessageChatType.CHAT)) {
            // Having passed the check above, send is non-null here, so only a MATCH_CLOSED reason
            // leads to the blocked dialog.
            if (isMatchClosed) {
                chatWindowInterface?.showBlockedDialog(CustomCondition.CANCEL_CONFLICT)
            } else {
                setupChatMessagesDataListener(activityOwner)
                try {
                    // Must be set before loadChat, because both loadChat and loadChatFromDb
                    // convert it. If it throws, the fields below stay unset and the observer
                    // registered above remains in place.
                    matchBareJid = ContactFactory.getBareJid(authorizedMatch.encryptedMatchedUserId)
                    isChatAllowed = isReceiveAuthorizedActionAllowed(MessageChatType.CHAT)
                    chatWindowInterface?.setChatAllowed(isSendAuthorizedActionAllowed(MessageChatType.CHAT))
                    // Shares the same interface instance with the connection object from
                    // CommDagger.
                    CommDagger.get().chatConnection.chatWindowInterface = chatWindowInterface
                    loadChat(activityOwner)
                } catch (e: NullJidException) {
                    Timber.d(e)
                    chatWindowInterface?.showError(
                        noInternetError,
                        onErrorClickListener
                    )
                } catch (e: UnknownJidException) {
                    Timber.d(e)
                    chatWindowInterface?.showError(
                        noInternetError,
                        onErrorClickListener
                    )
                }

            }
        } else {
            chatWindowInterface?.showError(
                noInternetError,
                onErrorClickListener
            )
        }
    }

    private fun addAuthorizedAction(
        actionType: MessageChatType,
        authorizedActionGroup: AuthorizedActionGroup
    ) {
        commActions[actionType] = authorizedActionGroup
    }

    /**
     * Returns false when there is no group for the type, no send entry or a send entry that is not
     * allowed.
     */
    private fun isSendAuthorizedActionAllowed(actionType: MessageChatType): Boolean {
        val authorizedActionGroup = commActions[actionType]
        return authorizedActionGroup?.send?.isAllowed ?: false
    }

    /**
     * Checks only that a send entry exists, whatever its isAllowed value.
     */
    private fun isSendAuthorizedActionAvailable(actionType: MessageChatType): Boolean {
        val authorizedActionGroup = commActions[actionType]
        return !(authorizedActionGroup == null || authorizedActionGroup.send == null)
    }

    /**
     * Same check as the send version, applied to the receive entry.
     */
    private fun isReceiveAuthorizedActionAllowed(actionType: MessageChatType): Boolean {
        val authorizedActionGroup = commActions[actionType]
        return authorizedActionGroup?.receive?.isAllowed ?: false
    }

    /**
     * True when a receive entry exists, whether or not it is allowed.
     */
    private fun isReceiveAuthorizedActionAvailable(actionType: MessageChatType): Boolean {
        val authorizedActionGroup = commActions[actionType]
        return !(authorizedActionGroup == null || authorizedActionGroup.receive == null)
    }

    /**
     * True when CHAT has no send entry or its reason maps to MATCH_CLOSED.
     */
    private val isMatchClosed: Boolean
        get() {
            val sendAuthorizedAction = commActions[MessageChatType.CHAT]?.send
            return sendAuthorizedAction == null || ReasonCodeComm.fromReason(
                sendAuthorizedAction.reason
            ) === ReasonCodeComm.MATCH_CLOSED
        }

    private val matchName: String?
        get() = if (matchItem == null) null else matchItem!!.matchFirstName

    /**
     * Stays false until a response with a match has been stored.
     */
    private val isMessageTrackerSettingsEnabled: Boolean
        get() = authorizedActionsResponse?.match?.isMessageTrackerEnabled() ?: false

    // chat history.start----

    private fun loadChat(ownerActivity: AppCompatActivity) {
        // Guards against overlapping history fetches; the state is set to LOADING before the
        // history request and cleared in handleHistoryResponse.
        if (loadingState == LoadingState.LOADING) {
            return
        }
        // Reads the cached rows first so they can show while the history request runs. With an
        // empty table, this is the local result that isFirstLoad skips.
        loadChatFromDb(Source.LOCAL_DB, chatAction = ChatAction.LOAD_MORE)
        val builder = CommMessageBuilder.Builder()
        var toJid: String = ""
        // Any exception from the conversion is ignored, and the request is still built with the
        // toJid it had before.
        try { toJid = ContactFactory.getJid(matchBareJid) } catch (e: Exception) {}
        builder.setToJid(toJid)
        builder.setMatchId(matchId)
        builder.setPageNum(pageNum)

        // Set just before the request. Both loadChat and onScrolled return early while it holds,
        // and handleHistoryResponse changes it when the reply arrives.
        loadingState = LoadingState.LOADING
        chatWindowRepository.fetchChatMessageHistory(builder)
            .observe(ownerActivity, Observer<ChatResponse?> { chatResponse->
                if (chatResponse != null) {
                    // Tagging the reply as NETWORK keeps it out of the isFirstLoad branch of the
                    // messages listener.
                    chatResponse.source = Source.NETWORK
                }
                handleHistoryResponse(chatResponse)
            })


    }

    /**
     * Sets the paging state from the reply, then inserts the page and reloads on Schedulers.io().
     * A null reply returns before any state change.
     */
    private fun handleHistoryResponse(chatResponse: ChatResponse?) {
        if (chatResponse == null) {
            return
        }
        if (chatResponse.error != null) {
            loadingState = LoadingState.ERROR
        } else if (chatResponse.messages != null) {
            // A page shorter than 20 rows ends paging. For example, 12 rows gives COMPLETE, while
            // 20 rows gives IDLE so onScrolled can ask for the next page.
            loadingState = if (chatResponse.messages!!.size < 20) LoadingState.COMPLETE else LoadingState.IDLE
        }
        // The reload carries the reply's source and error, so the listener can show the error
        // screen for a failed fetch.
        Observable.just(chatResponse).subscribeOn(Schedulers.io()).subscribe{
                insertMessages(chatResponse.messages)
                loadChatFromDb(
                    chatResponse.source,
                    chatResponse.error,
                    chatAction = ChatAction.LOAD_MORE
                )
            }
    }

    /**
     * The defaults match the history path. Each entity goes through insertMessage, so callers that
     * pass NEW_MESSAGE_SENT or NEW_MESSAGE_RECEIVED_THIS trigger one reload per message.
     */
    fun insertMessages(
        messages: List<MessageEntity>?,
        chatAction: ChatAction = ChatAction.LOAD_MORE,
        isChatHistory: Boolean = true
    ) {
        if (messages == null) {
            Timber.d("messages is null, cannot insert in database")
            return
        }
        for (messageEntity in messages) {
            insertMessage(messageEntity, chatAction, isChatHistory)
        }
    }

    /**
     * Reads up to messagesCount rows on Schedulers.io() and posts them with the given source,
     * error and action. Observable.just delivers onNext before onComplete, so the query in
     * subscribe has already replaced messages when the doOnComplete post reads it. If either JID
     * exception is thrown, the query is skipped and an empty list is posted.
     */
    fun loadChatFromDb(
        source: Source,
        error: Throwable? = null,
        chatAction: ChatAction
    ) {
        var messages: MutableList<MessageEntity> = mutableListOf()
        Observable.just(messageDao).subscribeOn(Schedulers.io())
            .doOnComplete {
                responseList.postValue(
                    ChatResponse(
                        messages = messages,
                        error = error,
                        source = source,
                        chatAction = chatAction
                    )
                )
            }.subscribe{ messageDao ->
                    val loggedInOfsId = CoreDagger.core().sessionPreferences().encryptedUserId
                    var matchedUserJid: String? = null
                    try {
                        matchedUserJid = ContactFactory.getJid(matchBareJid)
                    } catch (e: NullJidException) {
                    } catch (e: UnknownJidException) {
                    }

                    if (matchedUserJid != null) {
                        messages = messageDao.selectMessages(
                            loggedInOfsId,
                            matchedUserJid,
                            ChatBubbleType.DRAFT.bubbleType,
                            messagesCount
                        )
                        // Any stored SMILE_FAILED row for this pair, together with the permission
                        // check, decides whether selectMessages may show the smile call-to-action.
                        val isSmileFailed = selectMessageByType(
                            messageDao,
                            loggedInOfsId,
                            matchedUserJid,
                            ChatBubbleType.SMILE_FAILED
                        ) != null
                        val isSendAuthAllowed  = isSendAuthorizedActionAllowed(MessageChatType.SMILE)

                        // With the offline-actions flag on, isActionSmile also forces
                        // isSendAllowedNow to false. With the flag off, only the permission and
                        // the failed-smile check count.
                        if (AppFeatureFlag.isOfflineActionsFlag()) {
                                if (isSendAuthAllowed && !isSmileFailed && !isActionSmile) {
                                    messages = selectMessages(
                                        messages,
                                        messageDao,
                                        loggedInOfsId,
                                        matchedUserJid,
                                        isSendAllowedNow = true
                                    )
                                } else {
                                    messages = selectMessages(
                                        messages,
                                        messageDao,
                                        loggedInOfsId,
                                        matchedUserJid,
                                        isSendAllowedNow = false
                                    )
                                }
                        } else {
                            if (isSendAuthAllowed && !isSmileFailed) {
                                messages = selectMessages(
                                    messages,
                                    messageDao,
                                    loggedInOfsId,
                                    matchedUserJid,
                                    isSendAllowedNow = true
                                )
                            } else {
                                messages = selectMessages(
                                    messages,
                                    messageDao,
                                    loggedInOfsId,
                                    matchedUserJid,
                                    isSendAllowedNow = false
                                )
                            }
                        }
                    }
            }
    }


    /**
     * Rewrites rows in memory for display and returns the same list. Question and answer ids move
     * into questionId and answerId, and the displayed text comes from QuestionViewModel. Upsell
     * and smile types are switched to match the current permissions, and the tracker flag is set.
     * Rows whose lookup fails are collected and removed after the loop, because removing inside a
     * for-each loop would throw ConcurrentModificationException. Nothing here writes to the DAO.
     */
    private fun selectMessages(
        messageEntities: MutableList<MessageEntity>,
        messageDao: MessageDao,
        loggedInOfsId: String?,
        encryptedMatchId: String?,
        isSendAllowedNow: Boolean
    ) : MutableList<MessageEntity>{

        val messageEntityListToBeRemoved = mutableListOf<MessageEntity>()
        val questionViewModel = QuestionViewModel()
        for (messageEntity in messageEntities) {
            val messageRowType = ChatBubbleType.fromBubbleType(messageEntity.typeId)
            when(messageRowType){
                ChatBubbleType.CEQ_QUESTION_SENDING, ChatBubbleType.CEQ_QUESTION_SENT, ChatBubbleType.CEQ_QUESTION_RECEIVED, ChatBubbleType.CEQ_QUESTION_FAILED, ChatBubbleType.CEQ_MULTIPLE_QUESTION_SENDING, ChatBubbleType.CEQ_MULTIPLE_QUESTION_FAILED -> try {
                    messageEntity.questionId = messageEntity.message
                    // On disk, a question row's message holds the question id. After this step,
                    // questionId holds the id and message holds the text. A null message makes the
                    // !! throw, and that row is dropped.
                    messageEntity.message = questionViewModel.selectQuestionTextById(messageEntity.questionId!!)
                } catch (e: CEQIdNotFoundException) {
                    Timber.d(e, e.message)
                    messageEntityListToBeRemoved.add(messageEntity)
                } catch (e: NullPointerException) {
                    Timber.d(e, e.message)
                    messageEntityListToBeRemoved.add(messageEntity)
                }

                // For answer rows, both the question id in message and the answer id in answer are
                // replaced with text. A failure in either lookup drops the row.
                ChatBubbleType.CEQ_ANSWER_SENDING, ChatBubbleType.CEQ_ANSWER_SENT, ChatBubbleType.CEQ_ANSWER_RECEIVED, ChatBubbleType.CEQ_ANSWER_FAILED -> try {
                    messageEntity.questionId = messageEntity.message
                    val questionText = questionViewModel.selectQuestionTextById(messageEntity.questionId!!)
                    messageEntity.answerId = messageEntity.answer
                    val answerText = questionViewModel.selectAnswerById(
                        messageEntity.questionId!!,
                        messageEntity.answerId!!
                    )
                    messageEntity.message = questionText
                    messageEntity.answer = answerText
                } catch (e: CEQIdNotFoundException) {
                    Timber.d(e, e.message )
                    messageEntityListToBeRemoved.add(messageEntity)
                } catch (e: CEQAnswerIdNotFoundException) {
                    Timber.d(e, e.message )
                    messageEntityListToBeRemoved.add(messageEntity)
                } catch (je: JsonSyntaxException) {
                    Timber.d(je, je.message )
                    messageEntityListToBeRemoved.add(messageEntity)
                } catch (e: NullPointerException) {
                    Timber.d(e, e.message )
                    messageEntityListToBeRemoved.add(messageEntity)
                }

                // For custom-answer rows, only the question text is looked up. The answer field is
                // shown as stored.
                ChatBubbleType.CEQ_CUSTOM_ANSWER_SENDING, ChatBubbleType.CEQ_CUSTOM_ANSWER_SENT, ChatBubbleType.CEQ_CUSTOM_ANSWER_RECEIVED, ChatBubbleType.CEQ_CUSTOM_ANSWER_FAILED -> try {
                    messageEntity.questionId = messageEntity.message
                    val questionText = questionViewModel.selectQuestionTextById(messageEntity.questionId!!)
                    messageEntity.message = questionText
                } catch (e: CEQIdNotFoundException) {
                    Timber.d(e, e.message)
                    messageEntityListToBeRemoved.add(messageEntity)
                } catch (je: JsonSyntaxException) {
                    Timber.d(je,je.message )
                    messageEntityListToBeRemoved.add(messageEntity)
                } catch (e: NullPointerException) {
                    Timber.d(e,e.message)
                    messageEntityListToBeRemoved.add(messageEntity)
                }

                // The two upsell branches work in opposite directions, so a received chat row
                // shows as EXPANDED_UPSELL exactly when isChatAllowed is false.
                ChatBubbleType.CHAT_RECEIVED -> if (!isChatAllowed) {
                    messageEntity.typeId =
                        ChatBubbleType.EXPANDED_UPSELL.bubbleType
                }

                ChatBubbleType.EXPANDED_UPSELL, ChatBubbleType.COMPACT_UPSELL -> if (isChatAllowed) {
                    messageEntity.typeId =
                        ChatBubbleType.CHAT_RECEIVED.bubbleType
                }

                // Each received smile row triggers three DAO lookups for the user's own smile in
                // the sent, sending and failed states.
                ChatBubbleType.SMILE_RECEIVED -> {
                    val smileSentMessageEntity = selectMessageByType(
                        messageDao,
                        loggedInOfsId,
                        encryptedMatchId,
                        ChatBubbleType.SMILE_SENT
                    )
                    val smileSendingMessageEntity = selectMessageByType(
                        messageDao,
                        loggedInOfsId,
                        encryptedMatchId,
                        ChatBubbleType.SMILE_SENDING
                    )
                    val smileFailedMessageEntity = selectMessageByType(
                        messageDao,
                        loggedInOfsId,
                        encryptedMatchId,
                        ChatBubbleType.SMILE_FAILED
                    )
                    // The call-to-action shows only if sending is allowed now and the user has no
                    // smile of their own in any of the three states. For example, one
                    // SMILE_SENDING row is enough to keep it hidden.
                    val showCta = (isSendAllowedNow && smileSentMessageEntity == null && smileSendingMessageEntity == null
                            && smileFailedMessageEntity == null)
                    if (showCta) {
                        messageEntity.typeId =
                            ChatBubbleType.SMILE_RECEIVED_CTA.bubbleType
                    }
                }

                // A stored call-to-action falls back to a plain received smile when sending is not
                // allowed now.
                ChatBubbleType.SMILE_RECEIVED_CTA -> if (!isSendAllowedNow) {
                    messageEntity.typeId =
                        ChatBubbleType.SMILE_RECEIVED.bubbleType
                }

                else -> {}
            }
            // Computed after any type rewrite above, so the tracker check sees the final display
            // type.
            messageEntity.shouldShowMessageTracker = isMessageTrackerAvailable(messageEntity)
        }
        if (!messageEntityListToBeRemoved.isEmpty()) {
            messageEntities.removeAll(messageEntityListToBeRemoved)
        }
        return messageEntities
    }

    /**
     * For the seven listed types, returns true when the row has a tracker date and the match's
     * tracker setting is on. Every other type returns false.
     */
    private fun isMessageTrackerAvailable(messageEntity: MessageEntity): Boolean {
        val messageRowType = ChatBubbleType.fromBubbleType(messageEntity.typeId)
        val messageTrackerDate = messageEntity.messageTrackerDate
        when (messageRowType) {
            ChatBubbleType.CHAT_SENT, ChatBubbleType.CEQ_QUESTION_SENT, ChatBubbleType.CEQ_ANSWER_SENT, ChatBubbleType.CEQ_CUSTOM_ANSWER_SENT, ChatBubbleType.SMILE_SENT, ChatBubbleType.CEQ_CUSTOM_ANSWER_RECEIVED, ChatBubbleType.CEQ_ANSWER_RECEIVED -> {
                Timber.d(" messageTrackerDate $messageTrackerDate isMessageTrackerSettingsEnabled()? $isMessageTrackerSettingsEnabled ")
                val showMessageTracker = (messageTrackerDate != null && isMessageTrackerSettingsEnabled)
                return showMessageTracker
            }
            else -> {}
        }
        return false
    }

    private fun selectMessageByType(
        messageDao: MessageDao,
        loggedInOfsId: String?,
        matchOfsId: String?,
        messageRowType: ChatBubbleType
    ): MessageEntity? {
        // Both ids go through !!, so a null user id or match id throws NullPointerException here
        // and not in the DAO.
        return messageDao.selectMessageByType(loggedInOfsId!!, matchOfsId!!, messageRowType.bubbleType)
    }


    /**
     * Hands the acknowledgement to the shared message manager, with this view model as the second
     * argument.
     */
    fun processAckMessage(message: Message, isTimeout: Boolean) {
        CommDagger.get().chatMessageManager.processAckMessage(message, this, isTimeout)
    }

    /**
     * Passes this view model and the current interface to the shared message manager's error
     * handler.
     */
    fun processErrorMessage(message: Stanza) {
        CommDagger.get().chatMessageManager.processErrorMessage(message, this, chatWindowInterface)
    }

    fun processTimeoutMessage(message: Message, messageEntity: MessageEntity) {
        chatWindowInterface?.processTimeoutMessage(message, messageEntity)
    }

    /**
     * Returns null, and makes no repository call, when the entity has no messageId.
     */
    fun getMessageById(messageEntity: MessageEntity): LiveData<Boolean>? {
        val messageId = messageEntity.messageId
        return if (messageId != null)
            chatWindowRepository.getMessageById(messageEntity.matchId, messageId)
        else
            null
    }

    // message.start----

    fun selectMessageById(messageId: String): MessageEntity? {
        // Synchronous read on the caller's thread.
        return messageDao.selectMessageById(messageId)
    }

    fun selectMessagesByBatchId(batchId: String): List<MessageEntity>? {
        return messageDao.selectMessagesByBatchId(batchId)
    }

    /**
     * Copies the given type onto every row in the batch and reloads as NEW_MESSAGE_SENT. A null or
     * empty batchId logs and returns. A null list from the DAO skips both the updates and the
     * reload.
     */
    fun updateMessageByBatchId(messageEntity: MessageEntity) {
        val batchId = messageEntity.batchId
        if (batchId.isNullOrEmpty()) {
            Timber.d("batchId cannot be null")
            return
        }
        val messageEntityListByBatchId = selectMessagesByBatchId(batchId!!)
        if (messageEntityListByBatchId != null) {
            for (entity in messageEntityListByBatchId) {
                entity.typeId = messageEntity.typeId
                messageDao.updateAll(entity)
            }
            loadChatFromDb(Source.LOCAL_DB, chatAction = ChatAction.NEW_MESSAGE_SENT)
        }
    }

    /**
     * Only typeId is copied onto the stored row. An unknown id writes nothing and does not reload.
     */
    fun updateMessageById(messageEntity: MessageEntity) {
        val messageId = messageEntity.messageId
        if (messageId.isNullOrEmpty()) {
            Timber.d("messageId cannot be null")
            return
        }
        val dbMessageEntity = selectMessageById(messageId!!)


        if (dbMessageEntity != null) {
            dbMessageEntity.typeId = messageEntity.typeId
            messageDao.updateAll(dbMessageEntity)
            loadChatFromDb(Source.LOCAL_DB, chatAction = ChatAction.NEW_MESSAGE_SENT)
        }
    }

    // message.end----

    // confirmation.start----

    fun showConfirmationUpsell(isMultipleCeq: Boolean) {
        // Fires at most once per comm initiation, and only for non-subscribers. For a subscriber
        // the flag stays set, but this check keeps the upsell from launching.
        val sessionPreferences = CoreDagger.core().sessionPreferences()
        if (!sessionPreferences.isSubscriber && isCommInitiation) {
            isCommInitiation = false
            chatWindowInterface?.onLaunchConfirmationUpsell(isMultipleCeq)
        }
    }

    // delete.start----

    @SuppressWarnings("CheckReturnValue")
    fun dropTable() {
        // Runs deleteTable on Schedulers.io() and delivers the result on the main thread. An error
        // is turned into a value by DropTableErrorHandler before it reaches
        // DropTableCompleteConsumer.
        Observable.fromCallable<Boolean> {
            messageDao.deleteTable()
            true
        }
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn(DropTableErrorHandler)
            .subscribe(DropTableCompleteConsumer)
    }

    // smile.start----

    fun getInboxBadgeCount():
            LiveData<BadgeCountContainer> {
        return chatWindowRepository.getInboxBadgeCount()
    }

    fun sendSmile(
        encryptedMatchUserId: String, matchId: Long,
        onActionComplete: ActionQueueService.OnActionComplete? = null
    ):LiveData<Any>{
       // Passes the optional completion callback through to the repository unchanged.
       return chatWindowRepository.sendSmile(encryptedMatchUserId, matchId, onActionComplete)
    }

    /**
     * Passes the DRAFT type and the seven listed types as notIncludedTypeIds to the DAO query.
     * Both ids go through !!, so a null id throws here.
     */
    private fun selectLastReadMessageByCreationDate(
        messageDao: MessageDao,
        loggedInOfsId: String?,
        matchOfsId: String?
    ): MessageEntity? {
        val typeIdDraft = ChatBubbleType.DRAFT.bubbleType
        val notIncludedTypeIds = ArrayList<String>()
        notIncludedTypeIds.add(ChatBubbleType.CHAT_SENT.bubbleType)
        notIncludedTypeIds.add(ChatBubbleType.CEQ_QUESTION_SENT.bubbleType)
        notIncludedTypeIds.add(ChatBubbleType.CEQ_ANSWER_SENT.bubbleType)
        notIncludedTypeIds.add(ChatBubbleType.CEQ_CUSTOM_ANSWER_SENT.bubbleType)
        notIncludedTypeIds.add(ChatBubbleType.SMILE_SENT.bubbleType)
        notIncludedTypeIds.add(ChatBubbleType.CEQ_CUSTOM_ANSWER_RECEIVED.bubbleType)
        notIncludedTypeIds.add(ChatBubbleType.CEQ_ANSWER_RECEIVED.bubbleType)
        return messageDao.selectLastReadMessageByCreationDate(
            loggedInOfsId!!,
            matchOfsId!!,
            typeIdDraft,
            notIncludedTypeIds
        )
    }

    /**
     * Looks up the unread and the read candidates with the same type lists. It returns the unread
     * row only when DateTimeUtil.isFirstDateAfter(readCreateDate, unreadCreateDate) is true, and
     * returns null otherwise. Either entity may be null, and its null creation date is passed on
     * as is.
     */
    private fun selectLastUnreadMessageId(
        messageDao: MessageDao,
        loggedInOfsId: String?,
        matchOfsId: String?
    ): MessageEntity? {
        val typeIdDraft = ChatBubbleType.DRAFT.bubbleType
        val notIncludedTypeIds = ArrayList<String>()
        notIncludedTypeIds.add(ChatBubbleType.CHAT_SENT.bubbleType)
        notIncludedTypeIds.add(ChatBubbleType.CEQ_QUESTION_SENT.bubbleType)
        notIncludedTypeIds.add(ChatBubbleType.CEQ_ANSWER_SENT.bubbleType)
        notIncludedTypeIds.add(ChatBubbleType.CEQ_CUSTOM_ANSWER_SENT.bubbleType)
        notIncludedTypeIds.add(ChatBubbleType.SMILE_SENT.bubbleType)
        notIncludedTypeIds.add(ChatBubbleType.CEQ_CUSTOM_ANSWER_RECEIVED.bubbleType)
        notIncludedTypeIds.add(ChatBubbleType.CEQ_ANSWER_RECEIVED.bubbleType)
        val unReadMessageEntity = messageDao.selectLastUnreadMessageByCreationDate(
            loggedInOfsId!!,
            matchOfsId!!, typeIdDraft, notIncludedTypeIds
        )
        val readMessageEntity =
            selectLastReadMessageByCreationDate(messageDao, loggedInOfsId, matchOfsId)


        val unreadCreateDate = unReadMessageEntity?.createDate
        val readCreateDate = readMessageEntity?.createDate

        val isUnreadAfterLastReadMessage =
            DateTimeUtil.isFirstDateAfter(readCreateDate, unreadCreateDate)
        return if (isUnreadAfterLastReadMessage) {
            unReadMessageEntity
        } else null
    }

    // callback.start----
    @SuppressLint("TimberArgTypes")
    fun onScrolled(layoutManager: LinearLayoutManager, ownerActivity: AppCompatActivity) {
        // Pages older history when the list is scrolled to its last item. A COMPLETE or ERROR
        // state removes the loader and stops, a LOADING state is ignored, and any other state may
        // trigger the next page.
        val lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
        if (loadingState == LoadingState.COMPLETE || loadingState == LoadingState.ERROR) {
            chatAdapter?.removeLoader()
            return
        }
        if (loadingState == LoadingState.LOADING) {
            return
        }
        if(chatAdapter != null) {
            Timber.d(
                "onScrolled().lastVisibleItemPosition: %d, chatAdapter.getItemCount() - 1: %d",
                lastVisibleItemPosition,
                chatAdapter!!.itemCount - 1
            )
            // Fires only when the last completely visible position is the adapter's final index.
            // For example, with 40 items that means position 39.
            if (lastVisibleItemPosition == this.chatAdapter!!.itemCount - 1) {
                // Both counters grow together. The first trigger moves from 20 rows on page 1 to
                // 40 rows on page 2, and the next trigger to 60 rows on page 3.
                messagesCount = messagesCount + 20
                pageNum = pageNum + 1
                // The counters above have already grown, but loadChat runs only while the state is
                // IDLE.
                if (loadingState == LoadingState.IDLE) {
                    loadChat(ownerActivity)
                }
            }
        }
    }

}
