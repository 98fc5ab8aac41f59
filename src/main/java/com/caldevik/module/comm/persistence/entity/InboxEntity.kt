/*
 * Maps inbox rows to and from a Room table called "inbox", which allows one row per pair of
 * encryptedUserId and encryptedMatchId. The entity is also Parcelable. The companion's convert
 * builds an entity from an API InboxItemContainer. It copies the matched user's profile, then
 * derives the blocked, read, CEQ and direction flags from the item's communication. It also
 * derives the preview text and message type. Preview text comes from string resources, from the
 * chat message itself, or, for CEQ messages, from questions and answers read through the question
 * DAO.
 */
package com.caldevik.module.comm.persistence.entity

import android.annotation.SuppressLint
import android.arch.persistence.room.ColumnInfo
import android.arch.persistence.room.Entity
import android.arch.persistence.room.Ignore
import android.arch.persistence.room.Index
import android.arch.persistence.room.PrimaryKey
import android.os.Parcelable
import com.crashlytics.android.Crashlytics
import com.caldevik.core.CoreApp
import com.caldevik.core.dagger.CoreDagger
import com.caldevik.core.json.JsonDeserializer
import com.caldevik.core.util.CustomLog
import com.caldevik.dto.chat.CommMessageVersion
import com.caldevik.dto.chat.MessageReadState
import com.caldevik.module.comm.R
import com.caldevik.module.comm.dagger.CommDagger
import com.caldevik.module.comm.exception.CEQAnswerIdNotFoundException
import com.caldevik.module.comm.exception.CEQIdNotFoundException
import com.caldevik.module.comm.service.model.CEQAnswer
import com.caldevik.module.comm.service.model.ChatMessage
import com.caldevik.module.comm.service.model.InboxItemContainer
import com.caldevik.module.comm.service.model.InboxItemType
import com.caldevik.module.comm.service.model.MatchState
import com.caldevik.module.comm.service.model.MessageChatType
import com.caldevik.module.comm.service.model.MessageDeliveryType
import com.caldevik.module.comm.service.model.MessageType
import kotlinx.android.parcel.Parcelize
import timber.log.Timber
import java.util.Date
import java.util.Locale

/**
 * The Parcelize plugin generates the CREATOR at compile time, and lint cannot see it, so the
 * ParcelCreator warning is suppressed.
 */
@SuppressLint("ParcelCreator")
@Parcelize
@Entity(tableName = "inbox",
        indices = [(Index(name = "INDEX_ENCRYPTED_USER_ID_ENCRYPTED_MATCH_ID",
                                                       value = ["encryptedUserId", "encryptedMatchId"], unique = true))])
data class InboxEntity(
                       @ColumnInfo(name = "_id") @PrimaryKey(autoGenerate = true) var id: Int = 0,
                       var matchId: Long = 0L,
                       var encryptedUserId: String? = null,
                       var encryptedMatchId: String? = null,
                       var userName: String? = null,
                       var userAge: Int = 0,
                       var userCity: String? = null,
                       var photoUrl: String? = null,
                       var message: String? = null,
                       var blocked: Int = 0,
                       var readState: Int = 0,
                       var version: Int = 0,
                       private var isCeq: Int = 0,
                       var lastCommDate: Date? = null,
                       var createDate: Date = Date(System.currentTimeMillis()),
                       var updateDate: Date = Date(System.currentTimeMillis()),
                       var recipient: Int = 0,
                       var messageType: String? = null,
                       @Ignore var inboxItemType: InboxItemType = InboxItemType.MESSAGE) : Parcelable {

    // Delegates to the all-defaults constructor and then assigns every field except id. The id
    // therefore stays 0 and is generated on insert.
    constructor(matchId: Long, encryptedUserId: String?, encryptedMatchId: String?, userName: String?, userAge: Int, userCity: String?,
                photoUrl: String?, message: String?, blocked: Int, readState: Int, version: Int, isCeq: Int,
                lastCommDate: Date?, createDate: Date, updateDate: Date,
                recipient: Int, messageType: String?, inboxItemType: InboxItemType) : this() {
        this.matchId = matchId
        this.encryptedUserId = encryptedUserId
        this.encryptedMatchId = encryptedMatchId
        this.userName = userName
        this.userAge = userAge
        this.userCity = userCity
        this.photoUrl = photoUrl
        this.message = message
        this.blocked = blocked
        this.readState = readState
        this.version = version
        this.isCeq = isCeq
        this.lastCommDate = lastCommDate
        this.createDate = createDate
        this.updateDate = updateDate
        this.recipient = recipient
        this.messageType = messageType
        this.inboxItemType = inboxItemType
    }

    // Sets only the two columns of the unique index. Every other field keeps its default.
    constructor(encryptedUserId: String?, encryptedMatchId: String?) : this() {
        this.encryptedUserId = encryptedUserId
        this.encryptedMatchId = encryptedMatchId
    }

    // Sets only the item type. All persisted columns keep their defaults.
    constructor(inboxItemType: InboxItemType) : this() {
        this.inboxItemType = inboxItemType
    }

    // isCeq is private in the constructor, so outside code reads and writes it only through this
    // setter and getIsCeq. convert assigns it directly from inside the class.
    fun setIsCeq(isCeq: Int) {
        this.isCeq = isCeq
    }

    fun getIsCeq(): Int = isCeq

    // True only when blocked holds exactly 1.
    val isBlocked: Boolean
        get() = blocked == 1

    // True when recipient holds the RECEIVED delivery type, which convert stores whenever it
    // treats the message as incoming.
    val isRecipient: Boolean
        get() = recipient == MessageDeliveryType.RECEIVED.deliveryType

    companion object {
        /**
         * Converts an Inbox Item (API model object) to an Entity (Room model).
         */
        @Throws(NullPointerException::class)
        fun convert(inboxItem: InboxItemContainer): InboxEntity {
            // Starts from a default entity so that id stays 0. The owning user's encryptedUserId
            // comes from session preferences, not from the API item.
            val entity = InboxEntity()

            entity.matchId = inboxItem.id
            entity.encryptedUserId = CoreDagger.core().sessionPreferences().encryptedUserId
            // A null matchedUser throws a NullPointerException here, as the @Throws declares.
            // Nothing is returned in that case.
            entity.encryptedMatchId = inboxItem.matchedUser!!.encryptedUserId
            entity.userName = inboxItem.matchedUser!!.firstName
            entity.userAge = inboxItem.matchedUser!!.age
            entity.userCity = inboxItem.matchedUser!!.city
            // Uses only the first photo. The chain yields null when the user, photo data or list
            // is missing or empty.
            entity.photoUrl = inboxItem.matchedUser?.photoData?.photos?.firstOrNull()?.url
            entity.blocked = if (inboxItem.isClosed) MatchState.CLOSED.state else MatchState.OPEN.state

            // Without a communication there is no read state, version or preview. The partly
            // filled entity is discarded and the exception propagates to the caller.
            val communication = inboxItem.communication
                    ?: throw NullPointerException("communication cannot be null, so there's no enough information to show this inbox item")

            // Unread only when the current user is the receiver and nothing has been read. For
            // example, a sent message with readTimestamp 0 is still stored as READ.
            entity.readState = if (communication.readTimestamp == 0L
                    && communication.isReceiver)
                MessageReadState.UNREAD.readState
            else
                MessageReadState.READ.readState

            entity.version = communication.version

            // A null chatMessage gives MESSAGE, because null never equals the CEQ chat type.
            val type = if (communication.chatMessage?.type == MessageChatType.CEQ.chatType)
                MessageType.CEQ
            else
                MessageType.MESSAGE
            entity.isCeq = type.type

            // Date(Long) treats lastCommTimestamp as epoch milliseconds.
            entity.lastCommDate = Date(communication.lastCommTimestamp)

            // A missing chatMessage counts as received. For example, isReceiver false with a null
            // chatMessage still stores RECEIVED and picks the received-style text.
            val isReceiver = communication.isReceiver || communication.chatMessage == null
            entity.message = getChatMessage(inboxItem.matchedUser!!.firstName, communication.chatMessage, communication.version, communication.placeholderTextKey, isReceiver)
            entity.recipient = if (isReceiver) MessageDeliveryType.RECEIVED.deliveryType else MessageDeliveryType.SENT.deliveryType
            entity.messageType = getMessageType(communication.chatMessage, communication.version, communication.placeholderTextKey)

            // Both dates are reset to the conversion time, so they match the moment convert ran.
            entity.createDate = Date(System.currentTimeMillis())
            entity.updateDate = Date(System.currentTimeMillis())

            return entity
        }

        /**
         * Return text based on different conditions of chatMessage object.
         */
        private fun getChatMessage(firstName: String?, chatMessage: ChatMessage?, version: Int, placeHolderText: String?, isRecipient: Boolean): String? = when {
            // The checks run in order. An OLD_COMM version shows the archived text even when a
            // chatMessage is present.
            version == CommMessageVersion.OLD_COMM.commVersion -> {
                CoreApp.getContext().getString(R.string.archived_conversation)
            }
            chatMessage == null -> {
                // The key is compared after lowercasing. A null key falls through to the
                // unknown_message text.
                val messageFormat = if (placeHolderText?.lowercase() == "non-subscriber.comm.placeholder")
                    CoreApp.getContext().getString(R.string.non_sub_message, firstName)
                else
                    CoreApp.getContext().getString(R.string.unknown_message, firstName)

                messageFormat
            }
            else -> {
                // The null check in the previous branch smart-casts chatMessage to non-null for
                // the overload.
                getChatMessage(chatMessage, firstName, isRecipient)
            }
        }

        /**
         * Picks the preview text from typeEnum. Only the CEQ branch catches failures. A null
         * message in the CHAT or no-answer CEQ path throws out of convert.
         */
        private fun getChatMessage(chatMessage: ChatMessage, firstName: String?, isRecipient: Boolean): String? {
            var text: String?

            val messageType = chatMessage.typeEnum

            when (messageType) {
                MessageChatType.CHAT -> {
                    text = chatMessage.message!!
                }
                MessageChatType.MUTUAL_FAVORITE -> {
                    text = CoreApp.getContext().getString(R.string.inbox_mutual_favorite)
                }
                MessageChatType.SMILE -> {
                    // The same SMILE message reads as received or sent depending on the direction
                    // flag computed in convert.
                    text = if (isRecipient)
                        CoreApp.getContext().getString(R.string.smile_received_message, firstName)
                    else
                        CoreApp.getContext().getString(R.string.smile_sent_message, firstName)
                }
                MessageChatType.CEQ -> {
                    // Only the first answer is ever consulted, even when several are present.
                    val answers = chatMessage.answers
                    if (answers != null && answers.isNotEmpty()) {
                        try {
                            // When that answer is itself of CEQ type, its message is a choice id.
                            // chatMessage.message is the question id used to load the choices, and
                            // the matching choice's text becomes the preview. Otherwise the
                            // answer's own message is shown as is.
                            text = if (answers[0].chatType == MessageChatType.CEQ)
                                getAnswers(chatMessage.message!!).choices?.find { it.id == answers[0].message }?.text
                                        ?: run {
                                            CustomLog.logError("Get Answer By Id NullPointer")
                                            throw CEQAnswerIdNotFoundException(chatMessage.message!!)
                                        }
                            else
                                answers[0].message!!
                        } catch (e: Exception) {
                            // Catches any exception from this block, including the
                            // NullPointerException from getAnswers and JSON errors. It logs to
                            // three sinks and falls back to inbox_error_message.
                            CustomLog.logError("insertInboxItem Null Pointer Exception")
                            Crashlytics.log(String.format(Locale.US, "Unknown CEQ id: %s, and Answer Id: %s", chatMessage.message, answers[0].message))
                            Timber.e(e, e.message)
                            text = CoreApp.getContext().getString(R.string.inbox_error_message)
                        }
                    }
                    else {
                        try {
                            // With no answers, the question text itself is shown. Only
                            // CEQIdNotFoundException is caught here, so a null question from !!
                            // escapes convert.
                            text = CommDagger.get().databaseManager().db.questionDao().selectQuestionById(chatMessage.message!!).question!!
                        } catch (e: CEQIdNotFoundException) {
                            CustomLog.logError("insertInboxItem Null Pointer Exception")
                            Crashlytics.log(String.format(Locale.US, "Unknown CEQ id: %s", chatMessage.message))
                            Timber.e(e, e.message)
                            text = CoreApp.getContext().getString(R.string.inbox_error_message)
                        }
                    }
                }
                else -> {
                    // Every other chat type, such as unknown types, shows the non-subscriber text
                    // with the user's first name.
                    text = CoreApp.getContext().getString(R.string.non_sub_message, firstName)

                }
            }
            return text

        }

        @Throws(NullPointerException::class)
        private fun getAnswers(questionId: String): CEQAnswer {
            // Only the first stored row's answers JSON is deserialized.
            var answers = CommDagger.get().databaseManager().db.questionDao().selectAnswers(questionId)

            // An empty or null result becomes a bare NullPointerException. The CEQ branch's
            // catch-all converts it into the error text.
            if (answers == null || answers.isEmpty()) {
                CustomLog.logError("Get Answers By CEQ Id NullPointer")
                throw NullPointerException()
            }

            return JsonDeserializer.fromJson(answers[0].answers, CEQAnswer::class.java)
        }

        /**
         * Return type based on these conditions:
         * 0. version == CommMessageVersion.OLD_COMM => MessageChatType.OLD_COMM
         * 1. chatMessage == null && placeHolderText == "non-subscriber.comm.placeholder"
         *    => MessageChatType.CHAT
         * 2. chatMessage == null && placeHolderText != "non-subscriber.comm.placeholder"
         *    => MessageChatType.UNKNOWN
         * 3. Otherwise, `chatMessage.typeEnum.chatType`
         */
        private fun getMessageType(chatMessage: ChatMessage?, version: Int, placeHolderText: String?): String? = when {
            // Uses the same priority order as getChatMessage, so the stored type and the preview
            // text come from the same case.
            version == CommMessageVersion.OLD_COMM.commVersion -> {
                MessageChatType.OLD_COMM.chatType
            }
            chatMessage == null -> {
                // Unlike the text lookup, this key comparison is exact, with no lowercasing.
                if (placeHolderText == "non-subscriber.comm.placeholder")
                    MessageChatType.CHAT.chatType
                else
                    MessageChatType.UNKNOWN.chatType
            }
            else -> {
                // The type string is read from typeEnum rather than the raw type field that
                // convert uses for the CEQ flag.
                chatMessage.typeEnum.chatType
            }
        }
    }
}
