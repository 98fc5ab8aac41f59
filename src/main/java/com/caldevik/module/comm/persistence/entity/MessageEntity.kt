/*
 * Holds one chat message as a Room row in the "message" table and as a Parcelable, and its
 * companion turns a HistoryMessage into such a row. convertMessage picks the stored typeId and
 * message text by the message's chat type, and takes the current user id from the session
 * preferences reached through CoreDagger. The equals and hashCode overrides are written out by
 * hand over every constructor property, so they must be kept in step with each other and with the
 * constructor.
 */
package com.caldevik.module.comm.persistence.entity

import android.annotation.SuppressLint
import android.arch.persistence.room.ColumnInfo
import android.arch.persistence.room.Entity
import android.arch.persistence.room.Ignore
import android.arch.persistence.room.Index
import android.arch.persistence.room.PrimaryKey
import android.os.Parcelable
import com.caldevik.core.dagger.CoreDagger
import com.caldevik.core.json.JsonSerializer
import com.caldevik.dto.chat.MessageReadState
import com.caldevik.module.comm.chat.model.ChatBubbleType
import com.caldevik.module.comm.service.model.ChatMessage
import com.caldevik.module.comm.service.model.ChatMessageContainer
import com.caldevik.module.comm.service.model.HistoryMessage
import com.caldevik.module.comm.service.model.MessageChatType
import com.caldevik.module.comm.util.MessageFactory
import java.util.Date
import java.util.Locale
import kotlinx.android.parcel.Parcelize

@Entity(tableName = "message", indices = [Index(name = "INDEX_MESSAGE_ID", value = ["messageId"], unique = true)])
@Parcelize
@SuppressLint("ParcelCreator")
data class MessageEntity(
        @PrimaryKey(autoGenerate = true)
        @ColumnInfo(name = "_id")
        var id: Int = 0,
        var messageId: String? = null,
        var matchId: Long = 0L,
        var encryptedUserId: String? = null,
        var encryptedMatchId: String? = null,
        var typeId: String? = null,
        var message: String? = null,
        var answer: String? = null,
        var readState: Int = 0,
        var createDate: Date = Date(System.currentTimeMillis()),
        var batchId: String? = null,
        var messageTrackerDate: Date? = null,
        private var isKnownType: Int = 1,
        @Ignore
        var shouldShowMessageTracker: Boolean = false,
        @Ignore
        var unknownTypeId: String? = null,
        @Ignore
        var questionId: String? = null,
        @Ignore
        var answerId: String? = null
) : Parcelable {

    // Plain accessors, since the property itself is private.
    fun setIsKnownType(isKnownType: Int) {
        this.isKnownType = isKnownType
    }

    fun getIsKnownType(): Int {
        return isKnownType
    }

    override fun toString(): String {
        return "_id=$id" +
                " - messageId=$messageId" +
                " - matchId=$matchId" +
                " - encryptedUserId=$encryptedUserId" +
                " - encryptedMatchId=$encryptedMatchId" +
                " - typeId=$typeId" +
                " - message=$message" +
                " - answer=$answer" +
                " - readState=$readState" +
                " - batchId=$batchId"
    }

    companion object {
        /**
         * Builds an unsaved row: id stays 0 for Room to assign, batchId stays null and isKnownType
         * keeps its default of 1. The declared NullPointerException comes from the !! on
         * messageRowType in the UNKNOWN and fallback branches.
         */
        @Suppress("ComplexMethod", "LongMethod")
        @Throws(NullPointerException::class)
        fun convertMessage(
                historyMessage: HistoryMessage,
                encryptedMatchId: String,
                matchId: Long
        ): MessageEntity {
            val messageId = historyMessage.messageId
            val core = CoreDagger.core()
            val sessionPreferences = core.sessionPreferences()
            val encryptedUserId = sessionPreferences.getEncryptedUserId()
            val from = historyMessage.isSender
            // The row type is worked out from the sender flag, the type enum, the raw type string
            // and the answers, and it is used as typeId by most branches.
            val messageRowType = MessageFactory.getMessageRowType(
                    isSender = from,
                    messageType = historyMessage.typeEnum,
                    typeString = historyMessage.type,
                    answers = historyMessage.answers
            )
            // The cast requires the history message to also be a ChatMessage, so that it can be
            // wrapped.
            val messageContainer = ChatMessageContainer(historyMessage as ChatMessage)
            val createDate = Date(historyMessage.createdTimeStamp)
            var messageTrackerDate: Date? = null
            // A read timestamp of 0 counts as "never read" and leaves messageTrackerDate null,
            // rather than storing the epoch.
            if (historyMessage.readTimeStamp != 0L) {
                messageTrackerDate = Date(historyMessage.readTimeStamp)
            }

            var typeId: String? = null
            var messageContent: String? = null
            // The owner and match fields are set once, before branching, so every branch returns
            // them.
            val messageEntity = MessageEntity()
            messageEntity.encryptedUserId = encryptedUserId
            messageEntity.encryptedMatchId = encryptedMatchId
            messageEntity.matchId = matchId

            // The branch is chosen from the type of the container's message; a null message, a
            // null type or any type not listed below falls to else.
            when (messageContainer.message?.typeEnum) {
                MessageChatType.CEQ -> {
                    typeId = messageRowType
                    messageContent = messageContainer.message?.message
                    messageEntity.messageId = messageId
                    messageEntity.typeId = typeId
                    messageEntity.message = messageContent
                    // Every branch marks the row as READ, whatever the read timestamp says.
                    messageEntity.readState = MessageReadState.READ.readState
                    messageEntity.createDate = createDate
                    messageEntity.messageTrackerDate = messageTrackerDate
                    // Only the first answer's text is kept; a null or empty answers list stores
                    // null.
                    messageEntity.answer = messageContainer.message?.answers?.let { answers ->
                        if (answers.isNotEmpty()) {
                            answers[0].message
                        } else {
                            null
                        }
                    }
                    return messageEntity
                }
                MessageChatType.CHAT -> {
                    typeId = messageRowType
                    messageContent = messageContainer.message?.message
                    messageEntity.messageId = messageId
                    messageEntity.typeId = typeId
                    messageEntity.message = messageContent
                    messageEntity.readState = MessageReadState.READ.readState
                    messageEntity.createDate = createDate
                    messageEntity.messageTrackerDate = messageTrackerDate
                    return messageEntity
                }
                MessageChatType.SMILE -> {
                    typeId = messageRowType
                    // A smile row stores the type's own chatType string as its text instead of the
                    // message body.
                    messageContent = MessageChatType.SMILE.chatType
                    messageEntity.messageId = messageId
                    messageEntity.typeId = typeId
                    messageEntity.message = messageContent
                    messageEntity.readState = MessageReadState.READ.readState
                    messageEntity.createDate = createDate
                    messageEntity.messageTrackerDate = messageTrackerDate
                    return messageEntity
                }
                // The typeId comes from ChatBubbleType by direction rather than from
                // messageRowType, and messageTrackerDate is not set, so it stays null even when a
                // read timestamp exists. The user and match ids set again here are the same values
                // given above.
                MessageChatType.MUTUAL_FAVORITE -> {
                    messageEntity.messageId = messageId
                    messageEntity.encryptedUserId = encryptedUserId
                    messageEntity.encryptedMatchId = encryptedMatchId
                    messageEntity.typeId = if (from) ChatBubbleType.MUTUAL_FAVORITE_SENT.bubbleType else ChatBubbleType.MUTUAL_FAVORITE_RECEIVED.bubbleType
                    messageEntity.message = MessageChatType.MUTUAL_FAVORITE.chatType
                    messageEntity.readState = MessageReadState.READ.readState
                    messageEntity.createDate = createDate
                    return messageEntity
                }
                MessageChatType.UNKNOWN -> {
                    // Example: a row type of "poll" from the sender gives "POLL_SENT", and from
                    // the other side "POLL_RECEIVED". A null row type throws here. The whole
                    // container is serialised to JSON so that its fields are kept for a type the
                    // row cannot model.
                    typeId = if (from) String.format(Locale.US, "%s_SENT", messageRowType!!.uppercase()) else String.format(Locale.US, "%s_RECEIVED", messageRowType!!.uppercase())
                    messageContent = JsonSerializer.toJson(messageContainer)
                    messageEntity.messageId = messageId
                    messageEntity.typeId = typeId
                    messageEntity.message = messageContent
                    messageEntity.readState = MessageReadState.READ.readState
                    messageEntity.createDate = createDate
                    messageEntity.messageTrackerDate = messageTrackerDate
                    return messageEntity
                }
                else -> {
                    // The steps are the same as for UNKNOWN: a direction-suffixed typeId and the
                    // container as JSON.
                    typeId = if (from) String.format(Locale.US, "%s_SENT", messageRowType!!.uppercase()) else String.format(Locale.US, "%s_RECEIVED", messageRowType!!.uppercase())
                    messageContent = JsonSerializer.toJson(messageContainer)
                    messageEntity.messageId = messageId
                    messageEntity.typeId = typeId
                    messageEntity.message = messageContent
                    messageEntity.readState = MessageReadState.READ.readState
                    messageEntity.createDate = createDate
                    messageEntity.messageTrackerDate = messageTrackerDate
                    return messageEntity
                }
            }
        }
    }

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MessageEntity) return false

        if (id != other.id) return false
        if (messageId != other.messageId) return false
        if (matchId != other.matchId) return false
        if (encryptedUserId != other.encryptedUserId) return false
        if (encryptedMatchId != other.encryptedMatchId) return false
        if (typeId != other.typeId) return false
        if (message != other.message) return false
        if (answer != other.answer) return false
        if (readState != other.readState) return false
        if (createDate != other.createDate) return false
        if (batchId != other.batchId) return false
        if (messageTrackerDate != other.messageTrackerDate) return false
        if (isKnownType != other.isKnownType) return false
        if (shouldShowMessageTracker != other.shouldShowMessageTracker) return false
        if (unknownTypeId != other.unknownTypeId) return false
        if (questionId != other.questionId) return false
        if (answerId != other.answerId) return false

        return true
    }

    /**
     * Combines the same properties as equals, in the same order, with the usual 31 multiplier, so
     * objects that are equal give equal hashes. Null fields add 0, matchId is folded to an Int
     * through Long.hashCode, and the boolean adds 1 or 0.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + (messageId?.hashCode() ?: 0)
        result = 31 * result + matchId.hashCode()
        result = 31 * result + (encryptedUserId?.hashCode() ?: 0)
        result = 31 * result + (encryptedMatchId?.hashCode() ?: 0)
        result = 31 * result + (typeId?.hashCode() ?: 0)
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (answer?.hashCode() ?: 0)
        result = 31 * result + readState
        result = 31 * result + createDate.hashCode()
        result = 31 * result + (batchId?.hashCode() ?: 0)
        result = 31 * result + (messageTrackerDate?.hashCode() ?: 0)
        result = 31 * result + isKnownType
        result = 31 * result + (if (shouldShowMessageTracker) 1 else 0)
        result = 31 * result + (unknownTypeId?.hashCode() ?: 0)
        result = 31 * result + (questionId?.hashCode() ?: 0)
        result = 31 * result + (answerId?.hashCode() ?: 0)
        return result
    }
}
