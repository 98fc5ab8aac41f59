/*
 * Binds a chat row that shows a message with the answer the user sent. The match photo goes on the
 * base thumbnail, which opens the profile when tapped, and the user's photo goes on thumbnailSent.
 * The timestamp is set against the answer bubble, and the answer container becomes tappable for
 * failure options only when the bubble type is one of the two failed-answer types.
 */
package com.caldevik.module.comm.chat.view.holder

import android.net.Uri
import android.support.v7.widget.AppCompatTextView
import android.view.View
import com.caldevik.core.dagger.CoreDagger
import com.caldevik.module.comm.R
import com.caldevik.module.comm.chat.model.ChatBubbleType
import com.caldevik.module.comm.persistence.entity.MessageEntity
import com.facebook.drawee.view.SimpleDraweeView

class ChatBubbleAnswerSentHolder(itemView: View) : BaseChatBubbleSentHolder(itemView) {
    private val answer: AppCompatTextView by lazy {
        return@lazy itemView.findViewById<AppCompatTextView>(R.id.answer)!!
    }
    private val thumbnailSent: SimpleDraweeView by lazy {
        return@lazy itemView.findViewById<SimpleDraweeView>(R.id.thumbnail_sent)!!
    }
    private val bubbleAnswerContainer: View by lazy {
        return@lazy itemView.findViewById<View>(R.id.bubble_answer_container)!!
    }
    private val bubbleAnswer: View by lazy {
        return@lazy itemView.findViewById<View>(R.id.bubble_answer)!!
    }

    fun setupMessage(chatBubbleType: ChatBubbleType, matchPhotoUri: Uri?, userPhotoUri: Uri?, messageEntity: MessageEntity, onLaunchProfileListener: OnLaunchProfileListener, onFailureOptionListener: OnFailureOptionListener) {
        message?.text = messageEntity.message
        setupThumbnail(thumbnail, matchPhotoUri, CoreDagger.core().userFactory().matchSilhouetteId)
        thumbnail?.setOnClickListener {onLaunchProfileListener.onLaunchProfile()}
        answer.text = messageEntity.answer
        setupThumbnail(thumbnailSent, userPhotoUri, CoreDagger.core().userFactory().userSilhouetteId)
        setupTimestamp(bubbleAnswer, chatBubbleType, messageEntity, onFailureOptionListener)
        // Every other type clears the listener. This keeps a listener set by an earlier bind of
        // this same holder as a failed answer from carrying over to a delivered one. Each bind
        // captures its own entity and type in the lambda.
        if (chatBubbleType == ChatBubbleType.CEQ_ANSWER_FAILED || chatBubbleType == ChatBubbleType.CEQ_CUSTOM_ANSWER_FAILED) {
            bubbleAnswerContainer.setOnClickListener { onFailureOptionListener.onFailureOption(messageEntity, chatBubbleType) }
        } else {
            bubbleAnswerContainer.setOnClickListener(null)
        }
    }
}
