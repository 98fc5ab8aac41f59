/*
 * Binds a received question bubble. Like the other received holders, it sets the message text, the
 * match thumbnail with silhouette fallback, a profile-opening tap and the timestamp. A tap on the
 * answer area also passes the message's messageId and questionId to OnPickAnswerListener. The
 * answer CTA text is filled once at construction with the uppercased possessive pronoun, so
 * rebinding never changes it.
 */
package com.caldevik.module.comm.chat.view.holder

import android.net.Uri
import android.support.v7.widget.AppCompatTextView
import android.view.View

import com.caldevik.core.dagger.CoreDagger
import com.caldevik.module.comm.R
import com.caldevik.module.comm.chat.model.ChatBubbleType
import com.caldevik.module.comm.persistence.entity.MessageEntity

class ChatBubbleQuestionReceivedHolder(itemView: View) : BaseChatBubbleReceivedHolder(itemView) {

    /**
     * The !! makes a layout without bubble_answer throw NullPointerException on first access,
     * which is the first setupMessage.
     */
    private val bubbleAnswer: View by lazy { itemView.findViewById<View>(R.id.bubble_answer)!! }
    /**
     * This view is first read in init, so a missing view makes construction fail.
     */
    private val ctaAnswerQuestion: AppCompatTextView by lazy { itemView.findViewById<AppCompatTextView>(R.id.cta_answer_question)!! }

    init {
        ctaAnswerQuestion.text = context.getString(R.string.comm_ceq_received_cta_text,
                CoreDagger.core().userFactory().possessivePronoun.uppercase())
    }

    fun setupMessage(chatBubbleType: ChatBubbleType, matchPhotoUri: Uri?, messageEntity: MessageEntity, onLaunchProfileListener: OnLaunchProfileListener, onPickAnswerListener: OnPickAnswerListener) {

        message?.text = messageEntity.message

        setupThumbnail(
                thumbnail,
                matchPhotoUri,
                CoreDagger.core().userFactory().matchSilhouetteId)

        thumbnail?.setOnClickListener { onLaunchProfileListener.onLaunchProfile() }

        setupTimestamp(chatBubbleType, messageEntity.createDate)

        // The listener is replaced on each bind, so a recycled holder reports the current entity's
        // ids, which may be null.
        bubbleAnswer.setOnClickListener { onPickAnswerListener.onLaunchAnswerPicker(messageEntity.messageId, messageEntity.questionId) }
    }

    interface OnPickAnswerListener {
        fun onLaunchAnswerPicker(messageId: String?, questionId: String?)
    }
}
