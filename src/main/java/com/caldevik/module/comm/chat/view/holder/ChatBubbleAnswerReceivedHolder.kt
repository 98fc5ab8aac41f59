/*
 * Binds a chat row on the received side that shows a message together with its answer.
 * setupMessage puts the message text and the user's photo into the base class's views, and the
 * answer text and match photo into this holder's own views. It then passes the formatted creation
 * and tracker dates to the tracker widget.
 */
package com.caldevik.module.comm.chat.view.holder

import android.net.Uri
import android.support.v7.widget.AppCompatTextView
import android.view.View
import com.caldevik.core.dagger.CoreDagger
import com.caldevik.module.comm.R
import com.caldevik.module.comm.chat.model.ChatBubbleType
import com.caldevik.module.comm.chat.view.widget.MessageTrackerView
import com.caldevik.module.comm.persistence.entity.MessageEntity
import com.caldevik.module.comm.util.MessageDate
import com.facebook.drawee.view.SimpleDraweeView

class ChatBubbleAnswerReceivedHolder(itemView: View) : BaseChatBubbleReceivedHolder(itemView) {
    /**
     * Each lazy lookup runs only once per holder, and the !! throws if the layout lacks the id, so
     * a wrong layout fails on the first bind.
     */
    private val answer: AppCompatTextView by lazy {
        return@lazy itemView.findViewById<AppCompatTextView>(R.id.answer)!!
    }
    private val thumbnailReceived: SimpleDraweeView by lazy {
        return@lazy itemView.findViewById<SimpleDraweeView>(R.id.thumbnail_received)!!
    }
    private val messageTrackerReceived: MessageTrackerView by lazy {
        return@lazy itemView.findViewById<MessageTrackerView>(R.id.message_tracker_view)!!
    }

    fun setupMessage(chatBubbleType: ChatBubbleType, matchPhotoUri: Uri?, userPhotoUri: Uri?, messageEntity: MessageEntity, onLaunchProfileListener: OnLaunchProfileListener) {
        message?.text = messageEntity.message
        // The user's own photo goes on the base thumbnail and the match photo goes on
        // thumbnailReceived, each paired with its own silhouette id.
        setupThumbnail(thumbnail, userPhotoUri, CoreDagger.core().userFactory().userSilhouetteId)
        answer.text = messageEntity.answer
        setupThumbnail(thumbnailReceived, matchPhotoUri, CoreDagger.core().userFactory().matchSilhouetteId)
        thumbnailReceived.setOnClickListener { onLaunchProfileListener.onLaunchProfile() }
        val messageDate = MessageDate.getFormattedDate(itemView.resources, chatBubbleType, messageEntity.createDate)
        val messageTrackerDate = MessageDate.getFormattedMessageTrackerDate(itemView.resources, messageEntity.messageTrackerDate)
        messageTrackerReceived.setupDatesReceived(messageDate, messageTrackerDate, messageEntity.shouldShowMessageTracker)
    }
}
